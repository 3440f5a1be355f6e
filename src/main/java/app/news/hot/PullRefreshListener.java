/*
 * Swipe-to-refresh listener that responds to a pull by calling showLoading on the held
 * HotNewsFragment.
 */
package app.news.hot;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import lib.text.codec.table.TextOutput;

public final class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HotNewsFragment fragment;

    public PullRefreshListener(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }

    @Override
    public final void onRefresh() {
        HotNewsFragment hotNewsFragment = this.fragment;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Intrinsics.checkNotNullParameter(hotNewsFragment, TextOutput.decode(new byte[]{}, 112));
        // The listener does nothing else, so any reload has to come from showLoading itself.
        hotNewsFragment.showLoading();
    }
}
