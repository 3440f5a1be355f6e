/*
 * Base data binding for the news page's loading and error layout. It holds the content panel, a
 * web container, a progress bar and a retry text. A subclass passes these in once, and errorView
 * is filled from them.
 */
package app.news.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class NewsErrorViews extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout contentView;
    public final android.widget.FrameLayout webContainer;
    public final android.widget.ProgressBar loadingProgress;
    public final android.widget.TextView retryButton;
    /** The error panel, under the name the news list uses. */
    public final android.widget.LinearLayout errorView;

    protected NewsErrorViews(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout contentView
        , android.widget.FrameLayout webContainer
        , android.widget.ProgressBar loadingProgress
        , android.widget.TextView retryButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.webContainer = webContainer;
        this.loadingProgress = loadingProgress;
        this.retryButton = retryButton;
        // errorView is the same object as contentView, not a separate view, so showing or hiding
        // either one does the same to the other.
        this.errorView = contentView;
    }
}
