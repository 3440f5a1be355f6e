/*
 * Binds a layout with background, size, action and label views and no variables. The constructor
 * finds the four views with mapBindings, gives them to CleanupItemBinding, and calls
 * invalidateAll. The executeBindings that follows only zeroes mDirtyFlags, which is all
 * hasPendingBindings reads.
 */
package app.cleanup.viewholder.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class CleanupMenuHolder extends app.cleanup.viewholder.binding.CleanupItemBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_view, 1);
        sViewsWithIds.put(R.id.size_text, 2);
        sViewsWithIds.put(R.id.action_text, 3);
        sViewsWithIds.put(R.id.label_text, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CleanupMenuHolder(DataBindingComponent bindingComponent, View root) {
        // Five slots: one more than the highest mapped index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CleanupMenuHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] to bindings[4] are cast to TextView, so size_text, action_text and
        // label_text must be TextViews or subclasses in the layout.
        super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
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
        // Returning false tells the data binding library that the variable is not part of this
        // layout.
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
