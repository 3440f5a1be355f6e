/*
 * Holds the views of the news web page layout, news_activity_nd, as a data binding. A concrete
 * subclass passes each view to the constructor, and inflate builds that subclass from the layout.
 * The fields are final and are set only in the constructor, so each keeps the view it was given
 * for as long as the binding lives. The two NewsErrorViews fields are bindings of included
 * layouts, not plain views.
 */
package sdk.core.news.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sdk.core.news.web.R;

public abstract class WebPageViews extends ViewDataBinding {

    // views
    public final android.widget.TextView titleView;
    public final android.widget.ImageView closeButton;
    public final android.widget.TextView reloadButton;
    public final android.widget.ProgressBar progressBar;
    public final android.webkit.WebView webView;
    public final android.widget.FrameLayout webContainer;
    public final app.news.feed.databinding.NewsErrorViews errorView;
    public final app.news.feed.databinding.NewsErrorViews contentLayout;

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
        // ViewDataBinding uses localFieldCount to track that many observable fields for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.reloadButton = reloadButton;
        this.progressBar = progressBar;
        this.webView = webView;
        this.webContainer = webContainer;
        this.errorView = errorView;
        this.contentLayout = contentLayout;
    }

    public static WebPageViews inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // If root is null, attachToRoot must be false, and then the layout's root view keeps no
        // layout params from a parent.
        return DataBindingUtil.inflate(inflater, R.layout.news_activity_nd, root, attachToRoot);
    }
}
