/*
 * Observer that puts each emitted String into the title view of a WebViewActivity binding.
 */
package app.news.web;

import app.ad.mapper.base.binding.BaseVmActivity;
import app.news.ui.page.databinding.WebPageViews;
import app.text.codec.strings.bytes.StringDecoder;

import app.web.WebViewActivity;

import core.data.Observer;

import runtime.checks.nulls.Intrinsics;

public final class TitleObserver implements Observer {
    public final WebViewActivity model;

    @Override
    public final void onChanged(Object obj) {
        BaseVmActivity baseVmActivity = this.model;
        String str = (String) obj;
        WebViewActivity.Launcher launcher = WebViewActivity.Launcher;
        Intrinsics.checkNotNullParameter(baseVmActivity, StringDecoder.decode(new byte[]{}, 125));
        // A null emission is skipped, so the previous title stays on screen; an empty string does
        // clear it.
        if (str != null) {
            ((WebPageViews) baseVmActivity.getBinding()).titleView.setText(str);
        }
    }

    public TitleObserver(WebViewActivity webViewActivity) {
        this.model = webViewActivity;
    }
}
