/*
 * Binds the recycle-bin list fragment: ten views found by id fill the fields of CleanupListBinding
 * in the order its constructor declares them. The id map, the slot count of 11 and the cast
 * indexes 1 to 10 must change together; for example the list is mapped to 4 and cast from
 * bindings[4] to RecyclerView. The root, a LinearLayout, is kept in its own field. With no
 * variables or observed fields, executeBindings only clears the dirty flag.
 */
package app.cleanup.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class CleanupxFragmentRecycledBinding extends CleanupListBinding {
    private static final SparseIntArray sViewsWithIds;

    // views
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_toolbar_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.toggle_selected, 3);
        sViewsWithIds.put(R.id.rv_recycled_list, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
        sViewsWithIds.put(R.id.header_view, 6);
        sViewsWithIds.put(R.id.divider_view, 7);
        sViewsWithIds.put(R.id.bottom_view, 8);
        sViewsWithIds.put(R.id.tv_selected_count, 9);
        sViewsWithIds.put(R.id.iv_checkbox, 10);
    }

    public CleanupxFragmentRecycledBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private CleanupxFragmentRecycledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows CleanupListBinding's constructor, not the ids' names; swapping
        // two same-typed views would compile but put them in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // The root is cast directly rather than read from bindings.
        this.mboundView0 = (android.widget.LinearLayout) root;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flag ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
