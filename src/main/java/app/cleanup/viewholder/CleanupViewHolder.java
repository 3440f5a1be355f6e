/*
 * Holds ten views of the media list layout as public final fields, filled once by the protected
 * constructor. CyleLorFragmentHolder is the subclass that finds the views and passes them in.
 * Fragments and observers then use the fields directly, since this class declares no variables or
 * binding logic.
 */
package app.cleanup.viewholder;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the media list page (cleanup_fragment_media_clean): the views its fragment and observers use. */
public abstract class CleanupViewHolder extends ViewDataBinding {

    // views
    public final android.view.View contentView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView countText;
    public final android.widget.TextView actionButton;
    public final android.view.View selectAllButton;
    public final android.view.View listView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.view.View emptyContainer;
    public final android.widget.ImageView emptyImage;
    public final android.widget.TextView emptyText;

    /**
     * Parameter order is the contract with CyleLorFragmentHolder, which passes bindings[1] to
     * bindings[10] in this order. Swapping two parameters of the same type would still compile but
     * wire the wrong views.
     */
    protected CleanupViewHolder(Object bindingComponent, View root, int localFieldCount
        , android.view.View contentView
        , android.widget.TextView titleView
        , android.widget.TextView countText
        , android.widget.TextView actionButton
        , android.view.View selectAllButton
        , android.view.View listView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View emptyContainer
        , android.widget.ImageView emptyImage
        , android.widget.TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.titleView = titleView;
        this.countText = countText;
        this.actionButton = actionButton;
        this.selectAllButton = selectAllButton;
        this.listView = listView;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
    }
}
