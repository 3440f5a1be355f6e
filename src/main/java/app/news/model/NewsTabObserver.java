/*
 * Observes a Boolean for NewsTtFragment. When it is true, the loading view is hidden. A news
 * widget is then built through the DPSdk factory from the view model's news parameters, and the
 * widget's fragment is shown in container_layout via the child fragment manager. When it is false,
 * the SDK is initialised with the fragment's context and the view model's channelId, and no widget
 * is built.
 */
package app.news.model;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.cache.util.FragmentDisplayer;
import app.core.content.news.ViewIds;
import app.core.content.news.databinding.NewsTabViewHolder;
import ads.cpu.adapter.SdkInitializer;
import app.guard.text.codec.bytes.ByteDecoder;
import lib.text.codec.table.TextOutput;

public final class NewsTabObserver implements Observer {
    public final NewsTtFragment fragment;

    public NewsTabObserver(NewsTtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsTtFragment newsTtFragment = this.fragment;
        Boolean booleanValue = (Boolean) obj;
        NewsTtFragment.Companion companion = NewsTtFragment.Companion;
        Intrinsics.checkNotNullParameter(newsTtFragment, ByteDecoder.decode(new byte[]{}, 64));
        // A null value fails this check with a NullPointerException before it is unboxed on the
        // next line.
        Intrinsics.checkNotNullExpressionValue(booleanValue, TextOutput.decode(new byte[]{}, 190));
        if (booleanValue) {
            ((NewsTabViewHolder) newsTtFragment.getBinding()).loadingView.setVisibility(View.GONE);
            NewsParamsProvider newsParamsProvider = (NewsParamsProvider) newsTtFragment.getViewModel();
            int tabStyle = newsTtFragment.tabId;
            // A null view model throws here, before any widget is built.
            Objects.requireNonNull(newsParamsProvider);
            IDPWidget createNewsOneTabs;
            // tabId selects the widget kind: 1 builds a single-tab news widget with
            // createNewsOneTab, and every other value, such as 0 or 2, builds the multi-tab widget
            // with createNewsTabs.
            if (tabStyle == 1) {
                createNewsOneTabs = DPSdk.factory().createNewsOneTab(newsParamsProvider.getNewsParams());
                Intrinsics.checkNotNullExpressionValue(createNewsOneTabs, ByteDecoder.decode(new byte[]{}, 54));
            } else {
                createNewsOneTabs = DPSdk.factory().createNewsTabs(newsParamsProvider.getNewsParams());
                Intrinsics.checkNotNullExpressionValue(createNewsOneTabs, TextOutput.decode(new byte[]{}, 91));
            }
            Fragment fragment2 = createNewsOneTabs.getFragment();
            Intrinsics.checkNotNullExpressionValue(fragment2, TextOutput.decode(new byte[]{}, 171));
            FragmentDisplayer fragmentDisplayer = FragmentDisplayer.INSTANCE;
            FragmentManager childFragmentManager = newsTtFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, ByteDecoder.decode(new byte[]{}, 78));
            // Because the widget fragment goes into the child fragment manager, its lifecycle is
            // tied to NewsTtFragment rather than to the activity.
            fragmentDisplayer.showFragment(childFragmentManager, fragment2, ViewIds.container_layout, "");
            return;
        }
        SdkInitializer sdkInitializer = SdkInitializer.INSTANCE;
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // false value arrives.
        Context requireContext = newsTtFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, ByteDecoder.decode(new byte[]{}, 65));
        SdkInitializer.initSdk(requireContext, ((NewsParamsProvider) newsTtFragment.getViewModel()).channelId);
    }
}
