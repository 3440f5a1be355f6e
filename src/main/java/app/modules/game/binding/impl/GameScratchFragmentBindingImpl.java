/*
 * Binds the scratch game home layout: it finds the toolbar, guide layer and included scratch
 * layout by id, wraps the included layout in its own binding, and forwards invalidation, lifecycle
 * and binding runs to that child. The page declares no variables or observed fields, so the only
 * binding work is the child's.
 */
package app.modules.game.binding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.gyandroidek.bcctsccl.R;

import app.scratch.core.game.databinding.MirorioHomeFragmentBinding;

public class GameScratchFragmentBindingImpl extends MirorioHomeFragmentBinding {
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is the
     * root, so the array has 4 entries.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.guide_layer, 2);
        sViewsWithIds.put(R.id.scratch_content, 3);
    }

    // views
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GameScratchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GameScratchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (app.ui.toolbar.HeaderToolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , new ScratchLayoutBindingImpl(bindingComponent, (View) bindings[3]));
        setContainedBinding(this.content);
        this.mboundView0 = (android.widget.FrameLayout) root;
        // Clears the layout tag on the root; setRootTag then stores this binding there so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return content.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(content);
    }
}
