/*
 * Binds the welcome page: a title, a permissions list, a continue hint, and agree and disagree
 * buttons, with the two texts fed from a formatter's live data. setVm stores the formatter and
 * marks the binding dirty. executeBindings then registers the formatter's two sources as observed
 * fields 0 and 1 and copies their current values into the title and the hint. A later change in
 * either source reaches onFieldChange, which marks the binding dirty so the texts are bound again.
 */
package app.open.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class OpenLayoutWelcome1Binding extends app.ui.main.databinding.WelcomeBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_permissions, 2);
        sViewsWithIds.put(R.id.tv_continue_hint, 3);
        sViewsWithIds.put(R.id.btn_agree, 4);
        sViewsWithIds.put(R.id.btn_disagree, 5);
    }

    // views
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public OpenLayoutWelcome1Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OpenLayoutWelcome1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observed-field slots that executeBindings fills with the
        // formatter's sources.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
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
    public void setVm(app.ui.text.span.TextLinkFormatter vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change in either source dirties the whole binding; returning true tells the base
            // class to schedule a rebind.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        app.ui.text.span.TextLinkFormatter vm = mVm;
        CharSequence title = null;
        CharSequence hint = null;
        if (vm != null) {
            // the texts are live data: a change rebinds them
            updateLiveDataRegistration(0, vm.getFirstSource());
            updateLiveDataRegistration(1, vm.getSecondSource());
            // The values are read after registering, so each source is shown now and also watched
            // for later changes, which LiveData delivers only once a lifecycle owner is set on the
            // binding. A source still holding null empties its view.
            title = vm.getFirstSource().getValue();
            hint = vm.getSecondSource().getValue();
        }
        // With no formatter, title and hint stay null, so both views are emptied.
        tvTitle.setText(title);
        tvContinueHint.setText(hint);

    }
}
