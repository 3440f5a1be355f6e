/*
 * Finds five views of the layout by id and hands them to the CleanupItemBinding constructor. It
 * has no variables or observed fields, so executeBindings just clears the dirty flags.
 */
package app.feature.cleanup.binding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class ChangeBgDialogTipsBinding extends app.cleaner.cleanup.main.databinding.CleanupItemBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is keyed to its index in the array that mapBindings fills. Index 0 is the root,
        // so load_root lands at bindings[1] and fixit_btn at bindings[5].
        sViewsWithIds.put(R.id.load_root, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_describe, 4);
        sViewsWithIds.put(R.id.fixit_btn, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChangeBgDialogTipsBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot plus five ids; with a smaller size, bindings[5] below would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChangeBgDialogTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each view's type; a view of another type under that id throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.view.View) bindings[5]);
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
