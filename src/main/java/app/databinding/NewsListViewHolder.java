/*
 * Abstract data binding of a news list page: a back image, a title, a swipe-refresh container, a
 * list and a loading area. All of them are set once by the constructor from views a subclass
 * supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class NewsListViewHolder extends ViewDataBinding {

    // views
    public final android.widget.ImageView ivBack;
    public final android.widget.TextView tvTitle;
    /**
     * The refresh container is an XSwipeRefreshLayout from androidx.appcompat.widget.refresh.
     */
    public final androidx.appcompat.widget.refresh.XSwipeRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * loadingLayout is typed NewsErrorViews rather than a plain View.
     */
    public final app.news.feed.databinding.NewsErrorViews loadingLayout;

    protected NewsListViewHolder(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvTitle
        , androidx.appcompat.widget.refresh.XSwipeRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , app.news.feed.databinding.NewsErrorViews loadingLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.loadingLayout = loadingLayout;
    }
}
