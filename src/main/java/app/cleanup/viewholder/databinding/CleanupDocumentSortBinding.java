/*
 * Holds the views of a sortable list page. The empty view, list container and header bar go to
 * CleanupViewHolder, and the count text, sort button, select-all box and RecyclerView are kept
 * here as public final fields.
 */
package app.cleanup.viewholder.databinding;

import android.view.View;

/** Binding of a document list page (cleanup_fragment_document_sort_clean). */
public abstract class CleanupDocumentSortBinding extends app.cleanup.view.binding.CleanupViewHolder {

    // views
    public final android.widget.TextView countText;
    public final android.widget.TextView sortButton;
    public final android.view.View selectAllBox;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected CleanupDocumentSortBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View emptyView
        , android.view.View listContainer
        , android.view.View headerBar
        , android.widget.TextView countText
        , android.widget.TextView sortButton
        , android.view.View selectAllBox
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // Java requires this call first, so the four fields here are set only after the three
        // shared views are stored.
        super(bindingComponent, root, localFieldCount, emptyView, listContainer, headerBar);
        this.countText = countText;
        this.sortButton = sortButton;
        this.selectAllBox = selectAllBox;
        this.recyclerView = recyclerView;
    }
}
