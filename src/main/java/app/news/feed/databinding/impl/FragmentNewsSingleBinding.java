/*
 * Pulls an XSwipeRefreshLayout (news_single_refresh) and a RecyclerView (news_single_recycler)
 * from an inflated layout. It wraps the view under news_single_error in a nested
 * LayoutErrorBinding and gives all three to the superclass constructor. No variables exist, and a
 * rebind only clears the dirty flags.
 */
package app.news.feed.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.apiimpl.news.R;

public class FragmentNewsSingleBinding extends com.app.apiimpl.news.databinding.NewsFragmentNewsSingleBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids resolve against com.app.apiimpl.news.R, whereas the other bindings in this
        // package import a different R class.
        sViewsWithIds.put(R.id.news_single_refresh, 1);
        sViewsWithIds.put(R.id.news_single_recycler, 2);
        sViewsWithIds.put(R.id.news_single_error, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewsSingleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * Slot 3 must be present because it becomes the root of the nested LayoutErrorBinding. Slots 1
     * and 2 are cast and passed through as they are.
     */
    private FragmentNewsSingleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.refresh.XSwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , new app.news.feed.databinding.impl.LayoutErrorBinding(bindingComponent, (View) bindings[3])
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
