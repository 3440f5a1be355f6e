/*
 * Binds a layout whose one exposed view is a RecyclerView, found by id on the root while the
 * mapBindings array is discarded. There are no binding variables, so invalidateAll and
 * executeBindings only set and clear mDirtyFlags.
 */
package app.cleanup.viewholder.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class TxRecommendHolder extends androidx.databinding.ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Null if the inflated layout has no recycler_view id, since the value comes from
     * findViewById.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public TxRecommendHolder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private TxRecommendHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        // Looked up after the root tag is cleared and before setRootTag attaches this binding, so
        // the field is set before the first rebind is requested.
        this.recyclerView = root.findViewById(R.id.recycler_view);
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
