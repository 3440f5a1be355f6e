/*
 * Shows one permission row (icon, name and description) from a SpanInfo item, using the view
 * fields and the item field of its parent binding. The constructor hands the three mapped views to
 * the parent and requests a rebind. setItem stores the item and marks the binding dirty, and
 * executeBindings then fills the views from it.
 */
package app.open.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class OpenItemPermissionsBinding extends app.ui.main.databinding.CleanupHeaderBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
    }

    // views
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public OpenItemPermissionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OpenItemPermissionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so only setItem or
        // invalidateAll bring new values.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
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
    public void setItem(app.ui.text.span.SpanInfo item) {
        this.mItem = item;
        invalidateAll();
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
        app.ui.text.span.SpanInfo item = mItem;
        // A null item leaves the icon and the texts as they were.
        if (item != null) {
            // The kind doubles as a drawable resource id. A kind of 0 means no icon, so the image
            // is cleared instead of passing 0 to setImageResource.
            if (item.getKind() != 0) {
                ivIcon.setImageResource(item.getKind());
            } else {
                ivIcon.setImageDrawable(null);
            }
            tvName.setText(item.getName());
            tvDesc.setText(item.getValue());
        }

    }
}
