package oOOO000o.oooo0O0;

/** The data-binding component under the renamed name the editor bindings (Java) take it by. */
public interface O0O00O extends androidx.databinding.DataBindingComponent {
}
