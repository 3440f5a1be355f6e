/*
 * Binds a layout with a title TextView and a RecyclerView. The id table puts them in slots 1 and 2
 * of a three-slot array from mapBindings, and the constructor passes them to the superclass of the
 * same simple name. The dirty flag is the only state this class keeps, and since there are no
 * variables, executeBindings just clears it.
 */
package app.cleanup.header.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

/**
 * The superclass is written with its full package because it shares this class's simple name.
 */
public class CleanupMenuViewBinding extends com.example.cleanup.databinding.CleanupMenuViewBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CleanupMenuViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CleanupMenuViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is not cast here, and slot 0 of the array is not read.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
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
