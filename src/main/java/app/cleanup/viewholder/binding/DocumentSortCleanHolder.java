/*
 * Binds the document sort list layout, seven views with ids, to CleanupDocumentSortBinding, with
 * no variables. The constructor maps the views in one mapBindings pass, passes them on in slot
 * order, and requests a rebind. executeBindings only clears mDirtyFlags, the sole state
 * hasPendingBindings reads.
 */
package app.cleanup.viewholder.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class DocumentSortCleanHolder extends app.cleanup.viewholder.databinding.CleanupDocumentSortBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These indexes are ordered differently from CyleLorFragmentHolder's for the same ids
        // (empty_container is 1 here and 8 there). Each holder's indexes only need to match its
        // own constructor call.
        sViewsWithIds.put(R.id.empty_container, 1);
        sViewsWithIds.put(R.id.list_view, 2);
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.count_text, 4);
        sViewsWithIds.put(R.id.sort_button, 5);
        sViewsWithIds.put(R.id.select_all_button, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DocumentSortCleanHolder(DataBindingComponent bindingComponent, View root) {
        // Eight slots, one past index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DocumentSortCleanHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 must be a RecyclerView and slots 4 and 5 must be TextViews; the rest pass as
        // plain Views.
        super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.view.View) bindings[2], (android.view.View) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.view.View) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
