/*
 * Concrete ConsoleListBinding with a LinearLayout root. The RecyclerView is found by id in slot 1
 * and handed to the base class. The title and subtitle setters store the value in the inherited
 * field, set their own dirty bit (0x2 and 0x4) and request a rebind. executeBindings then clears
 * all bits without writing either string to a view, so the values are kept only for the getters.
 */
package app.cache.core.binding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class PppLayoutConsoleListBindingImpl extends app.binding2.ConsoleListBinding {
    private static final SparseIntArray sViewsWithIds;

    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set at first; invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must hold the RecyclerView the constructor casts; the array is sized 2 below.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public PppLayoutConsoleListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PppLayoutConsoleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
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
    public void setTitle(String title) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mTitle = title;
        synchronized (this) {
            // OR keeps other pending bits: after setTitle and then setSubtitle the flags hold
            // 0x2|0x4 = 0x6, and hasPendingBindings stays true until executeBindings.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Title and subtitle are set only through their setters; no variable id is handled here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Drops every pending bit at once, the title's and subtitle's included.
            mDirtyFlags = 0L;
        }
    }
}
