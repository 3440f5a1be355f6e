/*
 * Collects six views by id from an inflated layout and passes them, in slot order, to the
 * superclass constructor: TextViews news_description and news_author, a LinearLayout news_images,
 * and ImageViews news_image1, news_image2 and news_image3. There are no variables, and a rebind
 * only clears the dirty flags.
 */
package app.news.feed.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class ItemNewsImage3Binding extends app.news.feed.card.databinding.NewsImage3Binding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings searches the whole view tree, so the three image ids are found whether or
        // not they sit inside news_images. Each gets its own slot, 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_description, 1);
        sViewsWithIds.put(R.id.news_author, 2);
        sViewsWithIds.put(R.id.news_images, 3);
        sViewsWithIds.put(R.id.news_image1, 4);
        sViewsWithIds.put(R.id.news_image2, 5);
        sViewsWithIds.put(R.id.news_image3, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNewsImage3Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemNewsImage3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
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

    /**
     * Writes nothing to the six views; it only clears the flags so that hasPendingBindings turns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
