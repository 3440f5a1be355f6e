/*
 * Binds the recycle-bin confirm dialog: eleven views found by id go to CleanupConfirmBinding in
 * slot order 1 to 11, each cast to the type its parameter expects. A mismatch between the id map
 * and these casts fails with a ClassCastException when the dialog is inflated. No variables or
 * fields are bound, so executeBindings only sets the dirty flag to 0.
 */
package app.cleanup.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class CleanupxDialogRecycledConfirmBinding extends app.cleanup.recycle.databinding.CleanupConfirmBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // ad_container at 7 is the only slot cast to FrameLayout; the rest are TextViews or plain
        // Views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.summary_text, 2);
        sViewsWithIds.put(R.id.delete_tip_text, 3);
        sViewsWithIds.put(R.id.notice_text, 4);
        sViewsWithIds.put(R.id.primary_type_layout, 5);
        sViewsWithIds.put(R.id.secondary_type_layout, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
        sViewsWithIds.put(R.id.state_view, 8);
        sViewsWithIds.put(R.id.delete_button, 9);
        sViewsWithIds.put(R.id.cancel_button, 10);
        sViewsWithIds.put(R.id.close_button, 11);
    }


    private long mDirtyFlags = 0xffffffffffffffffL;

    public CleanupxDialogRecycledConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: index 0 and the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private CleanupxDialogRecycledConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        root.setTag(null);
        setRootTag(root);
        // Marks pending and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Returns false for every variable id, so setting one has no effect on the views.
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
