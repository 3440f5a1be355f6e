/*
 * Paging load callback that, whenever a load completes, asks the HotNewsFragment's view model to
 * load data again with the flag set to false.
 */
package app.news.hot;

import kotlin.jvm.internal.Intrinsics;

import app.ad.mapper.base.binding.BaseVmFragment;
import app.guard.text.codec.bytes.ByteDecoder;
import lib.list.paging.listener.LoadCallback;

public final class DataLoadCallback implements LoadCallback {
    public final HotNewsFragment fragment;

    public DataLoadCallback(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }

    @Override
    public final void onLoadComplete() {
        BaseVmFragment hotNewsFragment = this.fragment;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        // The view model is cast to HotNewsViewModel, so the fragment must be backed by that type
        // or a ClassCastException follows.
        Intrinsics.checkNotNullParameter(hotNewsFragment, ByteDecoder.decode(new byte[]{}, 65));
        ((HotNewsViewModel) hotNewsFragment.getViewModel()).loadData(false);
    }
}
