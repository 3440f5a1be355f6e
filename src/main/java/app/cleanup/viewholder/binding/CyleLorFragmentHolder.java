/*
 * Binds the media list layout to CleanupViewHolder. The constructor finds ten views by id in one
 * mapBindings pass, passes them in slot order to the parent, and queues a rebind. There are no
 * variables, so executeBindings has nothing to apply and only clears the dirty flag that
 * hasPendingBindings checks.
 */
package app.cleanup.viewholder.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class CyleLorFragmentHolder extends app.cleanup.viewholder.CleanupViewHolder {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index order 1 to 10 matches the parameter order of CleanupViewHolder's constructor. A
        // new view needs a new index here, a larger array size and a new constructor argument.
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.count_text, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.select_all_button, 5);
        sViewsWithIds.put(R.id.list_view, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.empty_container, 8);
        sViewsWithIds.put(R.id.empty_image, 9);
        sViewsWithIds.put(R.id.empty_text, 10);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CyleLorFragmentHolder(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indexes up to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private CyleLorFragmentHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recycler_view must be a RecyclerView, and the text and image slots must be their stated
        // types, or this line throws ClassCastException.
        super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.view.View) bindings[5], (android.view.View) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.view.View) bindings[8], (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[10]);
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
