/*
 * Binds a LinearLayout root holding an included header and a FrameLayout container, and hands both
 * to ContainerBinding. bindHeader patches the array from mapBindings before the private
 * constructor casts slot 1 to the header binding and slot 2 to the container. The header then
 * becomes a contained binding, so invalidation, pending checks and rebinds of this binding reach
 * it too.
 */
package app.open.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class OpenActivityContainerTitleBinding extends com.module.open.databinding.ContainerBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = new IncludedLayouts(3);
        // The include under root view 0 is to land in slot 1, bound with the header layout.
        sIncludes.setIncludes(0, new String[] {"open_include_header"}, new int[] {1}, new int[] {R.layout.open_include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }

    public OpenActivityContainerTitleBinding(DataBindingComponent bindingComponent, View root) {
        // bindHeader is static and runs inside the this(...) call, since Java allows no instance
        // code before it; it fills slot 1 before the constructor reads that slot.
        this(bindingComponent, root, bindHeader(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)));
    }

    // The root's tag is the mapper's hidden-string text, not "layout/…", so mapBindings leaves the include out:
    // the included header is bound by its id.
    private static Object[] bindHeader(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        if (bindings[1] == null) {
            bindings[1] = bind(bindingComponent, root.findViewById(R.id.app_bar), R.layout.open_include_header);
        }
        return bindings;
    }

    private OpenActivityContainerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (app.open.main.databinding.OpenIncludeHeaderBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) root;
        this.mboundView0.setTag(null);
        // Registers the header as contained, so its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return appBar.hasPendingBindings();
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
        // The header's pending work runs only after this binding's own flag is cleared.
        executeBindingsOn(appBar);
    }
}
