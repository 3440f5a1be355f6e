/*
 * Binds a video clean page: a tab layout, a view pager and clean and delete buttons are found by
 * id through sViewsWithIds and passed, cast, to VideoCleanBinding. No variables are bound, so the
 * rebind cycle only resets the dirty flag.
 */
package app.cleanup.viewholder.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class VideoCleanHolder extends app.common.databinding.VideoCleanBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.clean_button, 3);
        sViewsWithIds.put(R.id.delete_button, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoCleanHolder(DataBindingComponent bindingComponent, View root) {
        // Size 5 is one slot beyond the highest index in sViewsWithIds, delete_button at 4; adding
        // a mapped view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoCleanHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot, e.g. slot 1 must be a TabLayout and slot
        // 2 a ViewPager, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (com.google.android.material.tabs.TabLayout) bindings[1], (androidx.viewpager.widget.ViewPager) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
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
