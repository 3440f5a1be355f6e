/*
 * Binds the hot-search input screen. The constructor maps the back image, the edit field and the
 * confirm text to slots 1 to 3 and passes them to the base binding. It observes nothing and takes
 * no variables, so executeBindings only clears the dirty mask, and the views are driven by the
 * code that holds the binding.
 */
package app.news.feed.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.core.feature.news.R;

public class ActivityHotInputBinding extends app.core.content.news.databinding.HotInputBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_input_back, 1);
        sViewsWithIds.put(R.id.hot_input_edit, 2);
        sViewsWithIds.put(R.id.hot_input_confirm, 3);
    }

    /**
     * Every bit is set until the constructor's invalidateAll, so a rebind shows as pending from
     * the start; after that the mask is only 1 or 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHotInputBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityHotInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: this binding registers nothing to watch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the root's tag lets setRootTag attach this binding to it.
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
        // Returning false means a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
