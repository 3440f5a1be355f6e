/*
 * Binds a layout with a toolbar, a tip TextView and a FrameLayout container, and no variables. The
 * constructor looks the three views up by id and passes them to CyleLorBinding. It then requests
 * one rebind, whose executeBindings does nothing but clear the dirty flag.
 */
package app.cleanup.viewholder.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class ActivityCyleLorHolder extends app.cleanup.viewholder.databinding.CyleLorBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tip_view, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCyleLorHolder(DataBindingComponent bindingComponent, View root) {
        // The array has four slots for indexes up to 3 taken from sViewsWithIds; a view missing
        // from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityCyleLorHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.Toolbar) bindings[1], (android.widget.TextView) bindings[2], (android.widget.FrameLayout) bindings[3]);
        root.setTag(null);
        // setRootTag stores this binding on the root view, which is how DataBindingUtil.getBinding
        // finds it later.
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
