/*
 * Collects the views of a screen by id and hands all five to the superclass constructor: a back
 * ImageView, a title TextView, an XSwipeRefreshLayout, a RecyclerView, and the view under
 * hot_loading, which it wraps in a nested LayoutErrorBinding. The binding has no variables, and
 * its rebind only clears the dirty flags.
 */
package app.news.feed.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class FragmentHotNewsBinding extends app.core.content.news.databinding.NewsListViewHolder {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_back, 1);
        sViewsWithIds.put(R.id.hot_title, 2);
        sViewsWithIds.put(R.id.hot_refresh, 3);
        sViewsWithIds.put(R.id.hot_recycler, 4);
        sViewsWithIds.put(R.id.hot_loading, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHotNewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentHotNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nested LayoutErrorBinding is built from slot 5 before this binding tags its own
        // root. Its constructor calls setTag on that view, so construction needs the layout to
        // contain a view with id hot_loading, and that binding looks up its own four ids inside
        // that view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.refresh.XSwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , new app.news.feed.databinding.impl.LayoutErrorBinding(bindingComponent, (View) bindings[5])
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
