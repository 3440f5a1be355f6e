package app.cleanup.view.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A list page's binding seen as its three parts: the empty view, the list and the bar over it. */
public abstract class CleanupViewHolder extends ViewDataBinding {

    // views
    public final android.view.View primaryView;
    public final android.view.View secondaryView;
    public final android.view.View tertiaryView;

    protected CleanupViewHolder(Object bindingComponent, View root, int localFieldCount
        , android.view.View primaryView
        , android.view.View secondaryView
        , android.view.View tertiaryView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }
}
