/*
 * Binds the header container layout. It collects six views with ids from the root and exposes them
 * as public final fields, and it takes no variables and watches no fields. The private constructor
 * turns mapBindings' slot array into typed views and hands them to the protected constructor,
 * which only stores them. After that, the binding's state is a dirty flag, which invalidateAll
 * sets, hasPendingBindings reads and executeBindings clears, each under a lock on this object.
 */
package app.cleanup.header.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public class CleanupFragmentHeaderContainerBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices read in the private constructor. top_space is
        // slot 1 and background_view is slot 6, and the root takes slot 0, so seven slots are
        // needed.
        sViewsWithIds.put(R.id.top_space, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.header_container, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.background_view, 6);
    }

    // views
    public final android.view.View topSpace;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.FrameLayout headerContainer;
    public final android.view.View bottomLayout;
    public final android.view.View backgroundView;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CleanupFragmentHeaderContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CleanupFragmentHeaderContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field type; bindings[4] from header_container, for example, is
        // cast to FrameLayout. A view of another type there throws ClassCastException while the
        // binding is built.
        this(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.FrameLayout) bindings[4], (android.view.View) bindings[5], (android.view.View) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores the six view references. The root goes to the superclass and is not kept in a
     * field here, and localFieldCount is 0 when this is reached from the private constructor.
     */
    protected CleanupFragmentHeaderContainerBinding(Object bindingComponent, View root, int localFieldCount, android.view.View topSpace, android.widget.ImageView iconView, android.widget.TextView titleView, android.widget.FrameLayout headerContainer, android.view.View bottomLayout, android.view.View backgroundView) {
        super(bindingComponent, root, localFieldCount);
        this.topSpace = topSpace;
        this.iconView = iconView;
        this.titleView = titleView;
        this.headerContainer = headerContainer;
        this.bottomLayout = bottomLayout;
        this.backgroundView = backgroundView;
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
