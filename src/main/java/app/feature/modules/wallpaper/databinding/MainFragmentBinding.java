/*
 * Binds a FrameLayout-rooted layout: mapBindings collects eight child views by id into slots 1 to
 * 8, and the private constructor hands them in that order to the WallpaperMainBinding base,
 * wrapping apply_container in its own ChangeBgDialogTipsBinding. No variables or observed fields
 * exist, so a rebind only clears the dirty flag.
 */
package app.feature.modules.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class MainFragmentBinding extends app.module.common.wallpaper.databinding.WallpaperMainBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the argument order in the super call below: progress_bar is 1,
        // view_pager is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.tip_text, 2);
        sViewsWithIds.put(R.id.tabs_container, 3);
        sViewsWithIds.put(R.id.apply_container, 4);
        sViewsWithIds.put(R.id.tabs_scroll, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.content_container, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    // views
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids above, whose highest index is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MainFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, and a view of another type
        // throws ClassCastException here. Slot 4 becomes a nested ChangeBgDialogTipsBinding, whose
        // constructor runs its own invalidateAll before this one's.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , new ChangeBgDialogTipsBinding(bindingComponent, (View) bindings[4])
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]);
        // The root must be a FrameLayout; its plain tag is then cleared.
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
