package app.core.widget.state.view.ext

import android.view.View
import view.loading.SwipeRefreshLoadingStateLayout

/** A state view (empty or error) is taken out of the layout while it refreshes. */
fun SwipeRefreshLoadingStateLayout.updateStateView(stateView: View) {
    if (isRefreshing && stateView.parent === this) removeView(stateView)
}
