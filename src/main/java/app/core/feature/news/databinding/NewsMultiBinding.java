/*
 * Data-binding class for a tabbed news page. It holds a TabLayout over a ViewPager, a progress bar
 * for loading the tabs, and an error/empty views part. All of them are assigned once in the
 * constructor, and the class has no inflate method.
 */
package app.core.feature.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class NewsMultiBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.widget.ProgressBar tabLoadingView;
    /**
     * emptyLayout is itself a binding class and not a View, so its views are reached through it.
     */
    public final app.news.feed.databinding.NewsErrorViews emptyLayout;

    /**
     * The arguments must follow field order: tabs, pager, progress bar, then the error part.
     */
    protected NewsMultiBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        , android.widget.ProgressBar tabLoadingView
        , app.news.feed.databinding.NewsErrorViews emptyLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tabLoadingView = tabLoadingView;
        this.emptyLayout = emptyLayout;
    }
}
