/*
 * Holds three views of a page layout for data binding: a list, a count text and an empty text.
 * Each is set once by the constructor a subclass calls.
 */
package app.cleanup.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupFragmentPointBinding extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView countText;
    /**
     * emptyText is separate from recyclerView, so a page can show one while hiding the other.
     */
    public final android.widget.TextView emptyText;

    protected CleanupFragmentPointBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView countText
        , android.widget.TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.emptyText = emptyText;
    }
}
