// Stand-in for the pull-to-refresh RecyclerView of the maker's city-picker library, which no registry serves: a SwipeRefreshLayout around a RecyclerView, whose pull and scroll are handled by the app's app.ui.recycler RefreshListener and ScrollListener.
package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.recycler.RefreshListener;
import app.ui.recycler.ScrollListener;
import app.ui.recycler.base.OnRefreshCallback;

public class RefreshRecyclerView extends SwipeRefreshLayout {
    public final RecyclerView recyclerView;
    /** Told when the list is pulled down. */
    public OnRefreshCallback refreshCallback;
    /** Set when the list loads more; null when it does not. */
    public OnLoadMoreListener loadMoreListener;
    public boolean refreshing;
    /** Set when a pull started the refresh that is running. */
    public boolean refreshTriggered;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshListener(new RefreshListener(this));
        recyclerView.addOnScrollListener(new ScrollListener(this));
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    /** Shows or ends the refresh animation. */
    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (!refreshing) {
            refreshTriggered = false;
        }
        super.setRefreshing(refreshing);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
