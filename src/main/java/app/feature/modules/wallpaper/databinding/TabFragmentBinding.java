/*
 * Binds a FrameLayout-rooted layout with one RecyclerView, found by id and passed to the
 * WallpaperFragmentTabBinding base. No variables or observed fields exist, so rebinding only
 * clears the dirty flag.
 */
package app.feature.modules.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class TabFragmentBinding extends app.feature.home.wallpaper.databinding.WallpaperFragmentTabBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // recycler_view goes to slot 1, which the constructor passes to the base as its only view.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    // views
    private final android.widget.FrameLayout mboundView0;

    /**
     * All ones until the constructor's invalidateAll resets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TabFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots cover the root and index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TabFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view under recycler_view that is not a RecyclerView throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) root;
        this.mboundView0.setTag(null);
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
        // No variable is handled; every call returns false.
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
