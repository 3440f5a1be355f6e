/*
 * Finds a RecyclerView and two TextViews of the layout by id and passes them to the
 * CleanupFragmentPointBinding constructor. Nothing else is bound, so executeBindings only resets
 * the dirty flags to 0.
 */
package app.feature.cleanup.binding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class CleanupFragmentPointBindingImpl extends app.cleanup.binding.CleanupFragmentPointBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to array indexes 1 to 3, after the root at 0, in the order the super call reads
        // them.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.count_text, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CleanupFragmentPointBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three ids. The size must be at least one past the highest index
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CleanupFragmentPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view under recycler_view that is not a RecyclerView fails this cast with
        // ClassCastException.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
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
