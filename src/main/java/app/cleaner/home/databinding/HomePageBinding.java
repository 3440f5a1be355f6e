/*
 * Binds the cleaner home layout, which has no variables. mapBindings finds the four views by id
 * once, and the constructor keeps them in final fields. The dirty flags only record whether a
 * rebind is pending, since executeBindings has nothing to bind.
 */
package app.cleaner.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

/** Binding of cleanup_fragment_home_vest, the cleaner home page: its title, header menu, bottom menu and container. */
public class HomePageBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to its slot in the array mapBindings fills. Slot 0 is the root, whose
        // tag ends in _0, which is why the array has 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
    }

    // views
    public final android.widget.FrameLayout containerView;
    public final android.widget.TextView titleView;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout bottomLayout;

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomePageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HomePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.containerView = (android.widget.FrameLayout) bindings[1];
        this.titleView = (android.widget.TextView) bindings[2];
        this.headerLayout = (android.widget.LinearLayout) bindings[3];
        this.bottomLayout = (android.widget.LinearLayout) bindings[4];
        // The layout tag the mapper checked is cleared, then setRootTag stores this binding on the
        // root so it can be looked up from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks the one pending rebind. requestRebind schedules executeBindings, which
            // resets the flags to 0.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
