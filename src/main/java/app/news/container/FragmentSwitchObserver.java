/*
 * Chooses the child fragment for a news container once a config Result arrives. It first hides the
 * loading view. On success with a config, it builds a fragment from the config's app id and the
 * container's position, passing the position and page key as arguments. The chosen fragment
 * replaces the container's pending fragment and is shown in the container layout through the child
 * fragment manager. On a failed result or a null config, no fragment is built and the empty view
 * is shown. The binding is read on every change, so it must exist whenever a Result is delivered.
 */
package app.news.container;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.callback.Result;
import app.main.base.log.Logger;
import app.log.upload.DefaultLogger;
import app.share.model.ShareConfig;
import app.cache.util.FragmentDisplayer;
import app.news.databinding.HotWidgetIds;
import app.news.model.NewsTtFragment;
import com.app.apiimpl.news.ui.news.single.NewsMultiFragment;
import app.main.feature.news.databinding.BaseSceneTask;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentSwitchObserver implements Observer {
    public final NewsContainerFragment fragment;

    public FragmentSwitchObserver(NewsContainerFragment newsContainerFragment) {
        this.fragment = newsContainerFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsContainerFragment newsContainerFragment = this.fragment;
        Result result = (Result) obj;
        NewsContainerFragment.Companion companion = NewsContainerFragment.Companion;
        // item stays null on the failure path and the null-config path, and a null item leads to
        // the empty view at the end.
        Fragment item = null;
        ((BaseSceneTask) newsContainerFragment.getBinding()).loadingView.setVisibility(View.GONE);
        if (result.isSuccess()) {
            ShareConfig shareConfig = (ShareConfig) result.getValue();
            // A successful result that carries no config is only logged.
            if (shareConfig == null) {
                Logger.LogHelper.info(DefaultLogger.INSTANCE, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 239), oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 0), null, 4, null);
            } else if (Intrinsics.areEqual(shareConfig.getAppId(), oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(new byte[]{}, 113))) {
                NewsTtFragment.Companion companion2 = NewsTtFragment.Companion;
                int i = newsContainerFragment.position;
                String str = newsContainerFragment.pageKey;
                Bundle bundle = new Bundle();
                bundle.putInt(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(new byte[]{}, 19), i);
                bundle.putString(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(new byte[]{}, 96), str);
                item = new NewsTtFragment();
                item.setArguments(bundle);
            } else {
                int i2 = newsContainerFragment.position;
                // Position 1 gets the api-impl NewsMultiFragment from newInstance with a null
                // second argument. Any other position, for example 0 or 2, gets
                // app.news.multi.NewsMultiFragment instead.
                if (i2 == 1) {
                    item = NewsMultiFragment.Companion.newInstance(newsContainerFragment.pageKey, null);
                } else {
                    app.news.multi.NewsMultiFragment.Companion companion3 = app.news.multi.NewsMultiFragment.Companion;
                    String str2 = newsContainerFragment.pageKey;
                    // The helper builds the bundle from the page key, and then the position and
                    // page key are also added under their own keys.
                    Bundle bundle = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oOO0ooO0(new byte[]{}, 7, str2);
                    bundle.putInt(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 192), i2);
                    bundle.putString(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 197), str2);
                    item = new app.news.multi.NewsMultiFragment();
                    item.setArguments(bundle);
                }
            }
        }
        if (item != null) {
            // clearPendingFragment runs before the assignment, so it acts on the previous pending
            // fragment rather than on item.
            newsContainerFragment.clearPendingFragment();
            newsContainerFragment.pendingFragment = item;
            ((BaseSceneTask) newsContainerFragment.getBinding()).emptyView.setVisibility(View.GONE);
            FragmentDisplayer fragmentDisplayer = FragmentDisplayer.INSTANCE;
            FragmentManager childFragmentManager = newsContainerFragment.getChildFragmentManager();
            // The fragment is shown in container_layout with an empty tag. The return skips the
            // final line, so the empty view stays hidden.
            fragmentDisplayer.showFragment(childFragmentManager, item, HotWidgetIds.container_layout, "");
            return;
        }
        ((BaseSceneTask) newsContainerFragment.getBinding()).emptyView.setVisibility(View.VISIBLE);
    }
}
