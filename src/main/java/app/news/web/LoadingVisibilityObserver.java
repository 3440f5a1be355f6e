/*
 * Observer that sets the progress bar's visibility on a WebViewActivity from a stream of Booleans.
 * It works the opposite way to InverseVisibilityObserver: a true result from the check shows the
 * bar, and anything else hides it with GONE.
 */
package app.news.web;

import android.view.View;
import app.ad.mapper.base.binding.BaseVmActivity;
import app.news.ui.page.databinding.WebPageViews;
import app.text.span.SpanHelper;

import app.web.WebViewActivity;

import core.data.Observer;
import core.text.codec.bytes.TextDecoder;

import runtime.checks.nulls.Intrinsics;

public final class LoadingVisibilityObserver implements Observer {
    public final WebViewActivity model;

    @Override
    public final void onChanged(Object obj) {
        BaseVmActivity baseVmActivity = this.model;
        Boolean bool = (Boolean) obj;
        WebViewActivity.Launcher launcher = WebViewActivity.Launcher;
        Intrinsics.checkNotNullParameter(baseVmActivity, TextDecoder.decode(new byte[]{}, 79));
        // Only visibility is set here; ProgressObserver sets the bar's fill level on the same
        // binding.
        if (SpanHelper.SpanStyler.decodeBoolean(new byte[]{}, 153, bool)) {
            ((WebPageViews) baseVmActivity.getBinding()).progressBar.setVisibility(View.VISIBLE);
        } else {
            ((WebPageViews) baseVmActivity.getBinding()).progressBar.setVisibility(View.GONE);
        }
    }

    public LoadingVisibilityObserver(WebViewActivity webViewActivity) {
        this.model = webViewActivity;
    }
}
