/*
 * Connects a SwipeRefreshLayout pull gesture to a RefreshRecyclerView: it marks the view as
 * refreshing and as refresh-triggered, then forwards the event to the view's refresh callback if
 * one is set.
 */
package app.ui.recycler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import app.ui.recycler.base.OnRefreshCallback;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshRecyclerView recyclerView;

    public RefreshListener(RefreshRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onRefresh() {
        // Both flags are set before the callback runs, so the callback already sees the view in
        // its refreshing state.
        recyclerView.refreshing = true;
        recyclerView.refreshTriggered = true;
        OnRefreshCallback refreshCallback = recyclerView.refreshCallback;
        // With no callback set, the flags still change and nothing else happens.
        if (refreshCallback != null) {
            refreshCallback.onRefresh();
        }
    }
}
