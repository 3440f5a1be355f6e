/*
 * Binds a child item layout with five views that have ids, and no variables. The constructor maps
 * the title, check, remove, icon and info views into ItemViews, then schedules a rebind.
 * executeBindings only resets the dirty flag, so hasPendingBindings turns false after the first
 * pass.
 */
package app.cleanup.viewholder.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class ChildDocumentHolder extends app.cleanup.viewholder.items.ItemViews {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.check_view, 2);
        sViewsWithIds.put(R.id.remove_view, 3);
        sViewsWithIds.put(R.id.icon_view, 4);
        sViewsWithIds.put(R.id.info_view, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChildDocumentHolder(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indexes 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChildDocumentHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 5 must be TextViews, while the others are taken as plain Views, so
        // ClassCastException can only come from those two.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.view.View) bindings[2], (android.view.View) bindings[3], (android.view.View) bindings[4], (android.widget.TextView) bindings[5]);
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
            // Stays true from construction until executeBindings runs.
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
