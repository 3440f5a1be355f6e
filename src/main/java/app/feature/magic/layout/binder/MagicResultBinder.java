/*
 * Binds the result layout: a LinearLayout root plus an animation view and a message text, which
 * are located by id and handed to the superclass. Declares no variables, so the pass after each
 * invalidateAll only clears the dirty flags.
 */
package app.feature.magic.layout.binder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class MagicResultBinder extends com.example.app.magic.databinding.ToastDialogBinding {
    private static final SparseIntArray sViewsWithIds;

    // views
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Assigns each id its slot in the array mapBindings fills: animation_view to 1,
        // message_text to 2, leaving 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.message_text, 2);
    }

    public MagicResultBinder(DataBindingComponent bindingComponent, View root) {
        // 3 slots cover the root and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MagicResultBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots 1 and 2 to their view types, so a mismatched layout fails with
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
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
