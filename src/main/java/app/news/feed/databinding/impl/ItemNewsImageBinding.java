/*
 * Looks up TextViews news_description and news_author and an ImageView news_image in an inflated
 * layout and hands them to the superclass constructor. The binding has no variables, and its
 * rebind only clears the dirty flags.
 */
package app.news.feed.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class ItemNewsImageBinding extends app.news.databinding.layout.NewsImageBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_description, 1);
        sViewsWithIds.put(R.id.news_author, 2);
        sViewsWithIds.put(R.id.news_image, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNewsImageBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots for three ids: the private constructor does not read index 0 and takes
        // indices 1 to 3 from the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemNewsImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also called as the constructor's last step, after the root has been tagged, so every new
     * instance starts with one rebind queued.
     */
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
