/*
 * Binds the wallet layout, whose root is a FrameLayout. The constructor collects the views that
 * have ids, passes the container and the amount text to CommonUserWalletBinding, tags the root and
 * marks itself dirty. It takes no variables and watches no fields, so a rebind only clears the
 * dirty flag.
 */
package app.ui.common.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class UserWalletViewBinding extends app.libcommon.base.ui.databinding.CommonUserWalletBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the array that mapBindings returns. Index 0 holds the root,
        // so these views use 1 and 2 and the array needs 3 slots.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.amount_text, 2);
    }

    // views
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserWalletViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private UserWalletViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.view.ViewGroup) bindings[1], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.FrameLayout) root;
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true until executeBindings resets the flags to 0.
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
