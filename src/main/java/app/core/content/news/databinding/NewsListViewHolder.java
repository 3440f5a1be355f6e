/*
 * Re-exposes the news list binding under this package without adding fields or behaviour. That
 * binding holds a back icon, a title, a swipe-refresh layout, a RecyclerView and the loading/error
 * views.
 */
package app.core.content.news.databinding;

import android.view.View;

/** The binding NewsListViewHolder under the name its callers here use. */
public abstract class NewsListViewHolder extends app.databinding.NewsListViewHolder {

    /**
     * The views must arrive in this order because they are passed on unchanged to the parent
     * constructor.
     */
    protected NewsListViewHolder(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvTitle
        , androidx.appcompat.widget.refresh.XSwipeRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , app.news.feed.databinding.NewsErrorViews loadingLayout
    ) {
        // Every view goes to the parent, and this class stores none of its own.
        super(bindingComponent, root, localFieldCount, ivBack, tvTitle, refreshLayout, recyclerView, loadingLayout);
    }
}
