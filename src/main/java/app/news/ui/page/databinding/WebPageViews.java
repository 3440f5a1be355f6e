/*
 * Gives the SDK's web page binding this package's name; it adds nothing and forwards every view
 * unchanged.
 */
package app.news.ui.page.databinding;

import android.view.View;

/** The binding WebPageViews under the name its callers here use. */
public abstract class WebPageViews extends sdk.core.news.web.databinding.WebPageViews {

    protected WebPageViews(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , android.widget.ImageView closeButton
        , android.widget.TextView reloadButton
        , android.widget.ProgressBar progressBar
        , android.webkit.WebView webView
        , android.widget.FrameLayout webContainer
        , app.news.feed.databinding.NewsErrorViews errorView
        , app.news.feed.databinding.NewsErrorViews contentLayout
    ) {
        // Arguments are passed on by position, so their order must match the superclass
        // constructor; errorView and contentLayout share the NewsErrorViews type.
        super(bindingComponent, root, localFieldCount, titleView, closeButton, reloadButton, progressBar, webView, webContainer, errorView, contentLayout);
    }
}
