/*
 * Observer that copies each emitted Integer into the page progress bar of a WebViewActivity, so
 * the bar follows the values the view model posts.
 */
package app.news.web;

import android.widget.ProgressBar;

import app.ad.mapper.base.binding.BaseVmActivity;
import app.news.ui.page.databinding.WebPageViews;
import app.text.codec.strings.bytes.StringDecoder;

import app.web.WebViewActivity;

import core.data.Observer;
import core.text.codec.bytes.TextDecoder;

import runtime.checks.nulls.Intrinsics;

public final class ProgressObserver implements Observer {
    public final WebViewActivity model;

    @Override
    public final void onChanged(Object obj) {
        BaseVmActivity baseVmActivity = this.model;
        Integer num = (Integer) obj;
        WebViewActivity.Launcher launcher = WebViewActivity.Launcher;
        Intrinsics.checkNotNullParameter(baseVmActivity, StringDecoder.decode(new byte[]{}, 167));
        ProgressBar progressBar = ((WebPageViews) baseVmActivity.getBinding()).progressBar;
        // A null emission fails this check and throws before setProgress runs, so null never
        // reaches the bar.
        Intrinsics.checkNotNullExpressionValue(num, TextDecoder.decode(new byte[]{}, 61));
        // ProgressBar clamps the value to its range from 0 to max, so an out-of-range number is
        // pinned to the nearest end rather than throwing.
        progressBar.setProgress(num.intValue());
    }

    public ProgressObserver(WebViewActivity webViewActivity) {
        this.model = webViewActivity;
    }
}
