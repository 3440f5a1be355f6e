/*
 * Binds the video dialog, whose one view found by id, a VideoView, goes to VideoBinding. It holds
 * no variables, so invalidateAll only marks the binding dirty and executeBindings only clears that
 * mark.
 */
package app.cleanup.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class CleanupxDialogVideoBinding extends VideoBinding {
    private static final SparseIntArray sViewsWithIds;


    /**
     * Overwritten with 1 by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = new SparseIntArray();
        // video_view is slot 1; the private constructor casts bindings[1] to VideoView.
        sViewsWithIds.put(R.id.video_view, 1);
    }

    public CleanupxDialogVideoBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 plus the video view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CleanupxDialogVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.VideoView) bindings[1]
            );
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
        // No variable id is accepted; each call returns false.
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
