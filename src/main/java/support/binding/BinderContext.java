package support.binding;

import androidx.databinding.DataBindingComponent;

/** The data binding component under the renamed name that some bindings take. */
public interface BinderContext extends DataBindingComponent {
}
