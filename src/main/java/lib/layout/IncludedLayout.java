package lib.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of a layout that a page's layout includes (its title bar, its banner), as a page binding takes it. */
public abstract class IncludedLayout extends ViewDataBinding {

    protected IncludedLayout(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
