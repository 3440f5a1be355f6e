/*
 * Binds the notification page layout. A static table gives each named view an index, mapBindings
 * fills an array of 11 slots from the root, and the constructor hands those slots to
 * NotifyBaseBinding. No binding variables exist, so the dirty flag only records whether a rebind
 * is pending after invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding3.ResourceIds;

public class NotifyBinding extends NotifyBaseBinding {
    /**
     * Index 0 is kept for the root container, so ids here use 1 to 10 and the 11 passed to
     * mapBindings covers slots 0 to 10.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // views
    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        viewIds.put(ResourceIds.notify_new_titleBar, 1);
        viewIds.put(ResourceIds.notify_yse_Container, 2);
        viewIds.put(ResourceIds.notifyContent, 3);
        viewIds.put(ResourceIds.notify_select_container, 4);
        viewIds.put(ResourceIds.notifyClickContainer, 5);
        viewIds.put(ResourceIds.notify_select_icon, 6);
        viewIds.put(ResourceIds.notifyCleanBt, 7);
        viewIds.put(ResourceIds.notify_no_Container, 8);
        viewIds.put(ResourceIds.notify_clean_Container, 9);
        viewIds.put(ResourceIds.notify_clean_lottie, 10);
    }

    public NotifyBinding(final lib.binding.BinderContext bindingComponent, final View root) {
        this(bindingComponent, root, lib.binding.PageFragment.mapBindings(bindingComponent, root, 11, null, viewIds));
    }
    private NotifyBinding(lib.binding.BinderContext bindingComponent, View root, Object[] bindings) {
        // Example: notifyCleanBt has index 7, so bindings[7] becomes cleanButton; each cast throws
        // ClassCastException if the layout holds another view type at that id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ui.titlebar.TitleBar) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root container; the keyed tag set next is stored separately.
        this.mboundView0.setTag(null);
        
        // Code that reads this key from the root view gets this binding back.
        root.setTag(lib.binding.library.BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so this write cannot interleave with executeBindings or hasPendingBindings on
        // another thread.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; with no expressions to evaluate, a rebind changes no view.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

}
