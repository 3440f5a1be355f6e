/*
 * Binds a photo list item: three named views plus a TouchLinearLayout root, found through the same
 * slot array as the other bindings. mapBindings fills 4 slots, with index 0 for the root and 1 to
 * 3 taken from viewIds. The three views go to PhotoItemBaseBinding, and dirty tracking is a single
 * flag with nothing to bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding3.ResourceIds;

public class PhotoItemBinding extends PhotoItemBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    // views
    public final app.ui.touch.TouchLinearLayout mboundView0;

    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        viewIds.put(ResourceIds.root_layout, 1);
        viewIds.put(ResourceIds.photo, 2);
        viewIds.put(ResourceIds.play_icon, 3);
    }

    public PhotoItemBinding(final lib.binding.BinderContext bindingComponent, final View root) {
        this(bindingComponent, root, lib.binding.PageFragment.mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private PhotoItemBinding(lib.binding.BinderContext bindingComponent, View root, Object[] bindings) {
        // The order differs from viewIds: photo (2) first, then play_icon (3), then root_layout
        // (1) cast as a ConstraintLayout.
        super(bindingComponent, root, 0
            , (app.widget.media.image.MediaImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (app.ui.touch.TouchLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        
        root.setTag(lib.binding.library.BindingIds.dataBinding, this);
        // Leaves mDirtyFlags at 1 and requests a rebind, which only resets it to 0.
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
    public void executeBindings() {
        synchronized (this) {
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
        return false;
    }

}
