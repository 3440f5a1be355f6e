/*
 * Observer that reapplies the reader's font level to the page's WebView each time a Result is
 * emitted. The emitted value is ignored and serves only as a trigger. It reads the level from the
 * FontSettings singleton, takes the WebView from the activity's binding and sets that view's text
 * zoom percentage.
 */
package app.news.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;

import app.ad.mapper.base.binding.BaseVmActivity;
import app.callback.Result;
import app.news.ui.page.databinding.WebPageViews;

import app.web.WebViewActivity;

import core.data.Observer;
import base.ui.settings.font.FontSettings;
import core.text.codec.bytes.TextDecoder;

import runtime.checks.nulls.Intrinsics;

public final class PageZoomObserver implements Observer {
    public final WebViewActivity model;

    @Override
    public final void onChanged(Object obj) {
        BaseVmActivity baseVmActivity = this.model;
        Result result = (Result) obj;
        WebViewActivity.Launcher launcher = WebViewActivity.Launcher;
        Intrinsics.checkNotNullParameter(baseVmActivity, TextDecoder.decode(new byte[]{}, 78));
        // The level is read fresh on each emission, so the zoom follows whatever FontSettings
        // holds at that moment.
        int zoomLevel = FontSettings.getInstance().getFontLevel();
        NewsWebHolder newsWebHolder = (NewsWebHolder) baseVmActivity.getViewModel();
        WebView webView = ((WebPageViews) baseVmActivity.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, TextDecoder.decode(new byte[]{}, 172));
        // If the view model is missing, this throws NullPointerException before any setting is
        // changed.
        Objects.requireNonNull(newsWebHolder);
        Intrinsics.checkNotNullParameter(webView, TextDecoder.decode(new byte[]{}, 209));
        // Traced values: level 1 gives 120, level 2 gives 140, and 0, 3 or any other level gives
        // 100 percent of the base text size.
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, TextDecoder.decode(new byte[]{}, 9));
        // Level 1 and 2 enlarge the text, anything else keeps the default size
        settings.setTextZoom(zoomLevel != 1 ? zoomLevel != 2 ? 100 : 140 : 120);
    }

    public PageZoomObserver(WebViewActivity webViewActivity) {
        this.model = webViewActivity;
    }
}
