/*
 * Holds the ten views of a recycle-bin list page for the binding subclasses that map them, such as
 * the fragment binding that passes them in from its slots. It binds nothing itself: the
 * constructor only hands the component, root and field count to ViewDataBinding and stores each
 * view in its field.
 */
package app.cleanup.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass that maps the views can create it.
 */
public abstract class CleanupListBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView tvToolbarTitle;
    public final android.widget.TextView tvTitle;
    public final android.widget.ImageView toggleSelected;
    public final androidx.recyclerview.widget.RecyclerView rvRecycledList;
    public final android.view.View emptyLayout;
    public final android.view.View headerView;
    public final android.view.View dividerView;
    public final android.view.View bottomView;
    public final android.widget.TextView tvSelectedCount;
    public final android.widget.ImageView ivCheckbox;

    /**
     * Views arrive in a fixed order that subclasses must follow; several share a type, so a
     * swapped pair would not be caught at compile time.
     */
    protected CleanupListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvToolbarTitle
        , android.widget.TextView tvTitle
        , android.widget.ImageView toggleSelected
        , androidx.recyclerview.widget.RecyclerView rvRecycledList
        , android.view.View emptyLayout
        , android.view.View headerView
        , android.view.View dividerView
        , android.view.View bottomView
        , android.widget.TextView tvSelectedCount
        , android.widget.ImageView ivCheckbox
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvTitle = tvTitle;
        this.toggleSelected = toggleSelected;
        this.rvRecycledList = rvRecycledList;
        this.emptyLayout = emptyLayout;
        this.headerView = headerView;
        this.dividerView = dividerView;
        this.bottomView = bottomView;
        this.tvSelectedCount = tvSelectedCount;
        this.ivCheckbox = ivCheckbox;
    }
}
