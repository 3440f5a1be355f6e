/*
 * Scroll listener bound to one RefreshRecyclerView. It reacts only when scrolling settles to idle,
 * and then reads the view's load-more listener, adapter and refresh callback. onScrolled does
 * nothing.
 */
package app.ui.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import java.util.Objects;

import app.ui.recycler.base.OnRefreshCallback;

public class ScrollListener extends RecyclerView.OnScrollListener {

    /**
     * This is the view given at construction, which can differ from the RecyclerView passed to
     * each callback.
     */
    public final RefreshRecyclerView recyclerView;

    public ScrollListener(RefreshRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only SCROLL_STATE_IDLE has a case; dragging and settling states pass through the switch
        // with no effect.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // Reads the stored field rather than the callback parameter, which has the same
                // name.
                RefreshRecyclerView refreshView = this.recyclerView;
                if (refreshView.loadMoreListener != null && refreshView.getAdapter() != null) {
                    Objects.requireNonNull(refreshView.getAdapter());
                }
                OnRefreshCallback refreshCallback = this.recyclerView.refreshCallback;
                break;
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    }
}
