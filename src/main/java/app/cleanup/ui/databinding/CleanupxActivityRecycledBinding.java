/*
 * Binds the recycle-bin activity: five views found by id go to RecycledBinding, the first one
 * wrapped as an included header binding. The header's view at slot 1 is not cast but passed to a
 * new OpenIncludeHeaderBinding built with the same binding component. No variables or fields are
 * bound, so executeBindings only clears the dirty flag that invalidateAll set to 1.
 */
package app.cleanup.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class CleanupxActivityRecycledBinding extends core.cleanup.ui.databinding.RecycledBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the bindings indexes read in the private constructor; slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.clean_button, 4);
        sViewsWithIds.put(R.id.restore_button, 5);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CleanupxActivityRecycledBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CleanupxActivityRecycledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since no observable fields are tracked.
        super(bindingComponent, root, 0
            , new app.open.main.databinding.OpenIncludeHeaderBinding(bindingComponent, (View) bindings[1])
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) root;
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending right after setup, so the scheduled rebind runs
        // executeBindings once.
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
