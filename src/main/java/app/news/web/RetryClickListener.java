/*
 * Click handler that only checks its WebViewActivity and passes the click to goBackOrFinish on it.
 * The view argument is ignored, so one instance can serve any button.
 */
package app.news.web;

import android.view.View;

import app.web.WebViewActivity;

import core.text.codec.bytes.TextDecoder;

import runtime.checks.nulls.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final WebViewActivity host;

    @Override
    public final void onClick(View view) {
        WebViewActivity webViewActivity = this.host;
        WebViewActivity.Launcher launcher = WebViewActivity.Launcher;
        Intrinsics.checkNotNullParameter(webViewActivity, TextDecoder.decode(new byte[]{}, 178));
        webViewActivity.goBackOrFinish();
    }

    public RetryClickListener(WebViewActivity webViewActivity) {
        this.host = webViewActivity;
    }
}
