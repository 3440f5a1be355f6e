/*
 * Click handler that reloads the activity's WebView through openUrl on the NewsWebHolder view
 * model. It uses the URL the view model last recorded, or else the URL the activity was opened
 * with.
 */
package app.news.web;

import android.view.View;
import android.webkit.WebView;

import app.news.ui.page.databinding.WebPageViews;
import app.text.codec.strings.bytes.StringDecoder;

import app.web.WebViewActivity;

import core.text.codec.bytes.TextDecoder;

import runtime.checks.nulls.Intrinsics;

public final class ReloadClickListener implements View.OnClickListener {
    public final WebViewActivity host;

    @Override
    public final void onClick(View view) {
        WebViewActivity webViewActivity = this.host;
        WebViewActivity.Launcher launcher = WebViewActivity.Launcher;
        Intrinsics.checkNotNullParameter(webViewActivity, StringDecoder.decode(new byte[]{}, 46));
        NewsWebHolder newsWebHolder = (NewsWebHolder) webViewActivity.getViewModel();
        WebView webView = ((WebPageViews) webViewActivity.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, TextDecoder.decode(new byte[]{}, 202));
        // Falls back to the activity's start URL when no page was loaded yet
        String str = ((NewsWebHolder) webViewActivity.getViewModel()).currentUrl;
        // Example: while currentUrl is null, the activity's url field is opened; once the view
        // model has set currentUrl, that value is used instead.
        newsWebHolder.openUrl(webView, str == null ? webViewActivity.url : str);
    }

    public ReloadClickListener(WebViewActivity webViewActivity) {
        this.host = webViewActivity;
    }
}
