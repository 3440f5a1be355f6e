package app.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuavilorLayoutSearchResultBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView reloadButton;
    public final android.webkit.WebView webView;

    protected QuavilorLayoutSearchResultBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView reloadButton
        , android.webkit.WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.reloadButton = reloadButton;
        this.webView = webView;
    }
}
