/*
 * Binds a FrameLayout-rooted layout and exposes its apply button as applyButton. The wallpaper
 * MainFragmentBinding also builds one around its apply_container view, so that view has to be a
 * FrameLayout.
 */
package app.feature.modules.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class ChangeBgDialogTipsBinding extends androidx.databinding.ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps apply_button's id to slot 1, which the private constructor reads back as
        // applyButton.
        sViewsWithIds.put(R.id.apply_button, 1);
    }

    // views
    public final android.widget.TextView applyButton;
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChangeBgDialogTipsBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, since the highest index used in sViewsWithIds is 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ChangeBgDialogTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast fails with ClassCastException if the view under apply_button is not a TextView.
        this.applyButton = (android.widget.TextView) bindings[1];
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
        // No variables exist, so every id is rejected.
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
