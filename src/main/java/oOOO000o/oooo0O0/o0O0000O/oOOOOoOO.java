package oOOO000o.oooo0O0.o0O0000O;

/** The data-binding library's ids under their renamed class: the view tag that holds a view's binding. */
public final class oOOOOoOO {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;

    private oOOOOoOO() {
    }
}
