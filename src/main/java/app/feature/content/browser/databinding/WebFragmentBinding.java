/*
 * Declares the binding for pi__layout_web. It holds a WebView and the TextView refreshView, both
 * passed in by a subclass constructor. It also holds a WebViewController view model, which
 * subclasses store through setViewModel and getViewModel returns.
 */
package app.feature.content.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class WebFragmentBinding extends ViewDataBinding {

    // views
    public final android.webkit.WebView webView;
    public final android.widget.TextView refreshView;

    protected WebFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , android.webkit.WebView webView
        , android.widget.TextView refreshView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.refreshView = refreshView;
    }

    /**
     * Null until assigned; getViewModel returns it unchanged.
     */
    protected app.web.browser.WebViewController mViewModel;

    public abstract void setViewModel(app.web.browser.WebViewController viewModel);

    public app.web.browser.WebViewController getViewModel() {
        return mViewModel;
    }

    public static WebFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate picks the binding for pi__layout_web; with a null root,
        // attachToRoot has no effect.
        return DataBindingUtil.inflate(inflater, R.layout.pi__layout_web, root, attachToRoot);
    }
}
