/*
 * Binds the picture preview screen: ten named views, a ConstraintLayout root, and a base class
 * that takes the views as typed constructor arguments. Indices from viewIds pick each view out of
 * an 11-slot array built by mapBindings. The dirty flag only tracks a pending rebind, since no
 * variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding3.ResourceIds;

public class PicturePreviewBinding extends PicturePreviewBaseBinding {
    /**
     * Static and shared by every instance; it is filled once when the class loads, before any
     * constructor reads it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // views
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        viewIds.put(ResourceIds.tv_pic_back, 1);
        viewIds.put(ResourceIds.tv_pic_del, 2);
        viewIds.put(ResourceIds.preview_recycler, 3);
        viewIds.put(ResourceIds.ib_pic_previous_page, 4);
        viewIds.put(ResourceIds.ib_pic_next_page, 5);
        viewIds.put(ResourceIds.btn_pic_small, 6);
        viewIds.put(ResourceIds.sb_pic_seekbar, 7);
        viewIds.put(ResourceIds.btn_pic_big, 8);
        viewIds.put(ResourceIds.btn_save, 9);
        viewIds.put(ResourceIds.empty_view, 10);
    }

    public PicturePreviewBinding(final lib.binding.BinderContext bindingComponent, final View root) {
        this(bindingComponent, root, lib.binding.PageFragment.mapBindings(bindingComponent, root, 11, null, viewIds));
    }
    private PicturePreviewBinding(lib.binding.BinderContext bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class order, not index order: big (8), small (6), save (9),
        // empty view (10), next (5), previous (4), recycler (3), seekbar (7), back (1), delete
        // (2). So btn_save, index 9, is passed third as an AppCompatTextView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        
        root.setTag(lib.binding.library.BindingIds.dataBinding, this);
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
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is acted on.
        return false;
    }

}
