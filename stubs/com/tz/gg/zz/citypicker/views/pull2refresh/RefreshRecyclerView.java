// Stand-in for the pull-to-refresh RecyclerView of the maker's city-picker library, which no registry serves: a SwipeRefreshLayout around a RecyclerView that also asks for more items at the end of the list.
package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.recycler.base.OnRefreshCallback;

public class RefreshRecyclerView extends SwipeRefreshLayout {
    public final RecyclerView recyclerView;
    /** Told when the list is pulled down. */
    public OnRefreshCallback refreshCallback;
    /** Told when the list comes to rest at its last item; null when the list does not load more. */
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
        setOnRefreshListener(() -> {
            refreshing = true;
            refreshTriggered = true;
            if (refreshCallback != null) {
                refreshCallback.onRefresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && loadMoreListener != null && !refreshing
                        && getAdapter() != null && !view.canScrollVertically(1)) {
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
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
