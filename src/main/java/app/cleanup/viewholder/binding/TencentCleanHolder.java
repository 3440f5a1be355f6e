/*
 * Binds a clean page's container layout with its section and recommend containers, plus expand and
 * collapse views. Unlike the id-mapped holders, the constructor ignores the array from mapBindings
 * and looks each view up with findViewById on the root, keeping the results as public final
 * fields. No variables are bound, so a rebind only clears mDirtyFlags.
 */
package app.cleanup.viewholder.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class TencentCleanHolder extends androidx.databinding.ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Held as a ViewGroup, so callers can add child views to it.
     */
    public final android.view.ViewGroup containerLayout;
    public final android.view.ViewGroup sectionContainer;
    public final android.view.ViewGroup recommendContainer;
    public final android.view.View expandView;
    public final android.view.View collapseView;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public TencentCleanHolder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    /**
     * The lookups run after the root tag is cleared and before setRootTag. findViewById returns
     * null for an id missing from the inflated layout, so a field is null if the layout lacks its
     * id.
     */
    private TencentCleanHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        this.containerLayout = root.findViewById(R.id.container_layout);
        this.sectionContainer = root.findViewById(R.id.section_container);
        this.recommendContainer = root.findViewById(R.id.recommend_container);
        this.expandView = root.findViewById(R.id.expand_view);
        this.collapseView = root.findViewById(R.id.collapse_view);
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
