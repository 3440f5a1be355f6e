/*
 * Click handler that closes the WebViewActivity passed at construction by calling finish on it;
 * the clicked view is ignored.
 */
package app.news.web;

import android.app.Activity;
import android.view.View;

import app.web.WebViewActivity;

import core.text.codec.bytes.TextDecoder;

import runtime.checks.nulls.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final WebViewActivity host;

    @Override
    public final void onClick(View view) {
        Activity activity = this.host;
        WebViewActivity.Launcher launcher = WebViewActivity.Launcher;
        Intrinsics.checkNotNullParameter(activity, TextDecoder.decode(new byte[]{}, 101));
        // finish only asks for teardown; the activity's lifecycle callbacks still run after this
        // returns.
        activity.finish();
    }

    public CloseClickListener(WebViewActivity webViewActivity) {
        this.host = webViewActivity;
    }
}
