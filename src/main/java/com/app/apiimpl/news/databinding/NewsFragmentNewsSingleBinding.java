/*
 * Holds the views of the single-channel news page: the pull-to-refresh layout, the list and the
 * error panel. A concrete subclass finds them in the inflated layout and passes each one to the
 * constructor, which stores it once.
 */
package com.app.apiimpl.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.apiimpl.news.R;

public abstract class NewsFragmentNewsSingleBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.refresh.XSwipeRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * This is an included layout's binding; LoadStateObserver shows or hides its errorView.
     */
    public final app.news.feed.databinding.NewsErrorViews errorLayout;

    protected NewsFragmentNewsSingleBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.refresh.XSwipeRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , app.news.feed.databinding.NewsErrorViews errorLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.errorLayout = errorLayout;
    }
}
