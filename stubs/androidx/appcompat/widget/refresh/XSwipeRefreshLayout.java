// Stand-in for the maker's own pull-to-refresh layout with load-more (not AndroidX, though it sits in an androidx package), which no registry serves: a SwipeRefreshLayout that asks for more when its list comes to rest at its last item.
package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class XSwipeRefreshLayout extends SwipeRefreshLayout {

    /** What the list's end shows: more can be loaded, more is loading, or there is no more. */
    public enum LoadState {
        NORMAL, LOADING, NO_MORE
    }

    public interface OnLoadListener {
        void onLoad();
    }

    private OnLoadListener loadListener;
    private LoadState loadState = LoadState.NORMAL;

    public XSwipeRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public XSwipeRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !view.canScrollVertically(1)) {
                        load();
                    }
                }
            });
        }
    }

    /** Asks the listener for more, unless a refresh or a load runs or there is no more. */
    public void load() {
        if (loadListener == null || isRefreshing() || loadState != LoadState.NORMAL) {
            return;
        }
        loadState = LoadState.LOADING;
        loadListener.onLoad();
    }

    public void setOnLoadListener(OnLoadListener listener) {
        loadListener = listener;
    }

    public void setLoadState(LoadState state) {
        loadState = state;
    }

    /** Whether a refresh runs (the layout's refreshing flag, under its renamed name). */
    public boolean getO000oOoO() {
        return isRefreshing();
    }
}
