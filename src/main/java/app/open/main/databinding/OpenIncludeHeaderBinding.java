/*
 * Binds the toolbar of an included header layout, and has no variables to bind. The public
 * constructor maps the view tree into a slot array, and the private one takes the toolbar from
 * slot 1. The protected one hands the root and the field count to ViewDataBinding. After that,
 * executeBindings only clears the dirty flag that invalidateAll raised.
 */
package app.open.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public class OpenIncludeHeaderBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots of the bindings array; slot 0 is the root, so the toolbar sits at
     * slot 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    // views
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Starts nonzero, so hasPendingBindings reports true until the first executeBindings;
     * invalidateAll in the constructor narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OpenIncludeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OpenIncludeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0, (androidx.appcompat.widget.Toolbar) bindings[1]);
        // Clears the root's layout tag before setRootTag stores this binding on the root, so the
        // binding can be found from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected OpenIncludeHeaderBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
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
