/*
 * Observes LoadResult updates for the hot news list and logs each one. A null or empty list marks
 * the swipe-refresh layout as having no more data. Otherwise the load state is reset to normal,
 * and the items, mapped by the view model with the flag false, are submitted through the object
 * returned by getLoadingDialog2.
 */
package app.news.hot;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.core.common.log.Logger;
import app.log.upload.DefaultLogger;
import app.core.common.result.LoadResult;
import app.core.content.news.databinding.NewsListViewHolder;
import app.guard.text.codec.bytes.ByteDecoder;
import lib.text.codec.table.TextOutput;

public final class NewsListObserver implements Observer {
    public final HotNewsFragment fragment;

    public NewsListObserver(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HotNewsFragment hotNewsFragment = this.fragment;
        LoadResult result = (LoadResult) obj;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Intrinsics.checkNotNullParameter(hotNewsFragment, TextOutput.decode(new byte[]{}, 122));
        // The payload is read as a List without a type check, so a non-list value throws
        // ClassCastException.
        List list = (List) result.value;
        Logger.LogHelper.info(DefaultLogger.INSTANCE, ByteDecoder.decode(new byte[]{}, 245), ByteDecoder.decode(new byte[]{}, 68), null, 4, null);
        // On an empty result the items already shown are left as they are; only the load state
        // changes.
        if (list == null || list.isEmpty()) {
            ((NewsListViewHolder) hotNewsFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        ((NewsListViewHolder) hotNewsFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        hotNewsFragment.getLoadingDialog2().submitList(((HotNewsViewModel) hotNewsFragment.getViewModel()).mapItems(false, list));
    }
}
