/*
 * Binds the cleanupx_fragment_tools layout, as ToolsDataBinderMapper does when the root's tag
 * matches. Three children found by id go to the TabHomeBinding base, and with no variables or
 * observed fields each rebind only clears the dirty flag.
 */
package app.feature.tools;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class CleanupxFragmentToolsBinding extends app.ui.binding.TabHomeBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the super call's argument order: container, toolbar, list.
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CleanupxFragmentToolsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CleanupxFragmentToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is not cast or stored, so any view type may be the root. toolbar_container only
        // needs to be a ViewGroup, and toolbar an AppCompat Toolbar.
        super(bindingComponent, root, 0, (android.view.ViewGroup) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        // Clears the layout tag that the mapper checked before creating this binding.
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
