/*
 * Binds a confirm dialog layout: a message text and positive and negative buttons under a
 * LinearLayout root, all handed to the parent binding's fields. It has no variables or observed
 * fields, so invalidateAll just requests a rebind and executeBindings only clears the dirty flag.
 */
package app.open.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class OpenLayoutWelcome1ConfirmBinding extends app.ui.text.databinding.WelcomeConfirmBinding {
    private static final SparseIntArray sViewsWithIds;

    // views
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Filled in the static initializer, which runs before any constructor reaches mapBindings,
        // even though the block stands after the field declarations.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_text, 1);
        sViewsWithIds.put(R.id.positive_button, 2);
        sViewsWithIds.put(R.id.negative_button, 3);
    }

    public OpenLayoutWelcome1ConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then the message and the two buttons at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OpenLayoutWelcome1ConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) root;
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
