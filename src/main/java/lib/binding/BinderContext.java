package lib.binding;

/** The data binding component under the name that these bindings take (support.binding's). */
public interface BinderContext extends support.binding.BinderContext {
}
