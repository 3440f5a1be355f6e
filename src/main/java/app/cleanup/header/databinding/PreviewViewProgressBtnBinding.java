/*
 * Binds a layout with twelve views found by id and no variables. The static table assigns each id
 * a slot, mapBindings fills a thirteen-slot array from the root, and the constructor casts slots 1
 * to 12 and passes them to the ScanCardBinding constructor. After that only the dirty flag
 * changes: invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package app.cleanup.header.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class PreviewViewProgressBtnBinding extends app.cleaner.scan.databinding.ScanCardBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indices 1 to 12 follow the id order here and must match the argument order in the
        // constructor. Slot 0 is the root, hence the array size of 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.header_background, 2);
        sViewsWithIds.put(R.id.container_view, 3);
        sViewsWithIds.put(R.id.icon_view, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.count_view, 6);
        sViewsWithIds.put(R.id.progress_view, 7);
        sViewsWithIds.put(R.id.subtitle_view, 8);
        sViewsWithIds.put(R.id.image_view, 9);
        sViewsWithIds.put(R.id.message_view, 10);
        sViewsWithIds.put(R.id.action_view, 11);
        sViewsWithIds.put(R.id.action_button, 12);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PreviewViewProgressBtnBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private PreviewViewProgressBtnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, count_view sits in slot 6 and is cast to TextView as the sixth view
        // argument; header_background, container_view and action_view are cast only to View.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.view.View) bindings[2], (android.view.View) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[10], (android.view.View) bindings[11], (android.widget.TextView) bindings[12]);
        // The root itself is never cast, so any root view type is accepted here.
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
