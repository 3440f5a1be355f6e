/*
 * Observer that shows or hides the page content view of a WebViewActivity from a stream of
 * Booleans. When the check on the emitted value returns true, the content view is set to GONE;
 * otherwise it is made visible. It needs getBinding to return WebPageViews whenever a value
 * arrives.
 */
package app.news.web;

import android.view.View;
import app.ad.mapper.base.binding.BaseVmActivity;
import app.news.ui.page.databinding.WebPageViews;
import app.text.codec.strings.bytes.StringDecoder;
import app.text.span.SpanHelper;

import app.web.WebViewActivity;

import core.data.Observer;

import runtime.checks.nulls.Intrinsics;

public final class InverseVisibilityObserver implements Observer {
    public final WebViewActivity model;

    @Override
    public final void onChanged(Object obj) {
        BaseVmActivity baseVmActivity = this.model;
        Boolean bool = (Boolean) obj;
        WebViewActivity.Launcher launcher = WebViewActivity.Launcher;
        Intrinsics.checkNotNullParameter(baseVmActivity, StringDecoder.decode(new byte[]{}, 104));
        // GONE, rather than INVISIBLE, also removes the content from layout, so it takes no space
        // while hidden.
        if (SpanHelper.SpanStyler.decodeBoolean(new byte[]{}, 103, bool)) {
            ((WebPageViews) baseVmActivity.getBinding()).contentLayout.contentView.setVisibility(View.GONE);
        } else {
            ((WebPageViews) baseVmActivity.getBinding()).contentLayout.contentView.setVisibility(View.VISIBLE);
        }
    }

    public InverseVisibilityObserver(WebViewActivity webViewActivity) {
        this.model = webViewActivity;
    }
}
