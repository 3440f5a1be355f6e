package app.cleanup.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupListBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView tvToolbarTitle;
    public final android.widget.TextView tvTitle;
    public final android.widget.ImageView toggleSelected;
    public final androidx.recyclerview.widget.RecyclerView rvRecycledList;

    protected CleanupListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvToolbarTitle
        , android.widget.TextView tvTitle
        , android.widget.ImageView toggleSelected
        , androidx.recyclerview.widget.RecyclerView rvRecycledList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvTitle = tvTitle;
        this.toggleSelected = toggleSelected;
        this.rvRecycledList = rvRecycledList;
    }
}
