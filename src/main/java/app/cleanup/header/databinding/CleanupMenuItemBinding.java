/*
 * Holds references to an icon ImageView and two TextViews found by id in an inflated layout, with
 * no variables or observed fields. The public constructor maps the ids to array indexes 1 to 3 and
 * hands those views to the protected constructor, then tags the root and calls invalidateAll. The
 * protected constructor only stores the views, so a subclass that calls it must clear and set the
 * root tag and invalidate on its own. A rebind writes nothing to the views and only clears the
 * dirty flag.
 */
package app.cleanup.header.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public class CleanupMenuItemBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its index in the array built by mapBindings; index 0 is left for
        // the root, which is why the array size is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_icon, 1);
        sViewsWithIds.put(R.id.menu_name_tv, 2);
        sViewsWithIds.put(R.id.menu_desc_tv, 3);
    }

    // views
    public final android.widget.ImageView menuIcon;
    public final android.widget.TextView menuNameTv;
    public final android.widget.TextView menuDescTv;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CleanupMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CleanupMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type under one of these ids makes its cast throw ClassCastException.
        this(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected CleanupMenuItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView menuIcon, android.widget.TextView menuNameTv, android.widget.TextView menuDescTv) {
        super(bindingComponent, root, localFieldCount);
        this.menuIcon = menuIcon;
        this.menuNameTv = menuNameTv;
        this.menuDescTv = menuDescTv;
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
