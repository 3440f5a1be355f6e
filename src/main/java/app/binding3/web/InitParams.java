/*
 * Concrete WebToolbarBinding. It maps the layout's views, takes the Toolbar found by id from slot
 * 1, hands it to the base class and marks the binding dirty. There are no variables or observed
 * fields, so setVariable refuses each id and onFieldChange reports nothing. executeBindings only
 * clears the dirty flag.
 */
package app.binding3.web;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class InitParams extends app.binding3.WebToolbarBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.toolbar goes to index 1 of the array mapBindings fills, so that array is sized 2 in
        // the constructor below.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InitParams(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private InitParams(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root is not kept in a field here; its tag is still cleared and replaced by this
        // binding through setRootTag.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is set before requestRebind so the scheduled pass finds pending bindings.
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
        // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
