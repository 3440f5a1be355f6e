/*
 * Looks up eight views of an inflated layout by id and gives them to the superclass constructor in
 * slot order: the TextViews news_description, news_ad_label, news_title and news_action; the
 * ImageViews news_cover, news_logo and news_close; and the FrameLayout news_extra. No variables
 * are declared, and the rebind only resets the dirty flags.
 */
package app.news.feed.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class ItemNewsAdBinding extends app.news.feed.databinding.NewsAdItemViews {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers 1 to 8 fix both the array position that mapBindings writes and the argument
        // order in the constructor. Reordering this table without reordering the casts hands the
        // wrong view to each superclass parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_description, 1);
        sViewsWithIds.put(R.id.news_cover, 2);
        sViewsWithIds.put(R.id.news_ad_label, 3);
        sViewsWithIds.put(R.id.news_title, 4);
        sViewsWithIds.put(R.id.news_extra, 5);
        sViewsWithIds.put(R.id.news_logo, 6);
        sViewsWithIds.put(R.id.news_action, 7);
        sViewsWithIds.put(R.id.news_close, 8);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNewsAdBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, one more than the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemNewsAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
