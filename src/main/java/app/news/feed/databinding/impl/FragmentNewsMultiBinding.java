/*
 * Gathers a TabLayout (news_tabs), a ViewPager (news_pager) and a ProgressBar (news_tab_loading)
 * from an inflated layout. It also wraps the view under news_tab_empty in a nested
 * LayoutErrorBinding and passes all four to the superclass constructor. There are no variables,
 * and a rebind only resets the dirty flags.
 */
package app.news.feed.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class FragmentNewsMultiBinding extends app.core.feature.news.databinding.NewsMultiBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_tabs, 1);
        sViewsWithIds.put(R.id.news_pager, 2);
        sViewsWithIds.put(R.id.news_tab_loading, 3);
        sViewsWithIds.put(R.id.news_tab_empty, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewsMultiBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentNewsMultiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at news_tab_empty becomes the root of its own LayoutErrorBinding, which
        // searches only inside it for its four error ids. That child tags and invalidates itself.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , new app.news.feed.databinding.impl.LayoutErrorBinding(bindingComponent, (View) bindings[4])
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Narrows the flags to 1 and schedules a rebind of this binding only; the call is not
     * forwarded to the nested LayoutErrorBinding.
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
