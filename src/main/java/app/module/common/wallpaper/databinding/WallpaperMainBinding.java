/*
 * Gives the wallpapers main page typed access to its loading bar, tip text, tab strip, pager and
 * the nested binding of the included offline box, and inflates the page layout through
 * DataBindingUtil. The fields are final and set once by the protected constructor, which a
 * subclass calls with the views it found.
 */
package app.module.common.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.gyandroidek.bcctsccl.R;

/**
 * The wallpapers main page (wallpaper_fragment_main): loading state, the offline box with its retry button
 * (the included wallpaper_layout_network_error), the tab strip and the pages.
 */
public abstract class WallpaperMainBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView tipText;
    public final android.widget.FrameLayout tabsContainer;
    /**
     * A binding, not a view: the included layout gets its own binding object, so its views are
     * reached through this field.
     */
    public final app.feature.modules.wallpaper.databinding.ChangeBgDialogTipsBinding applyContainer;
    public final android.widget.FrameLayout tabsScroll;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.FrameLayout contentContainer;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected WallpaperMainBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tipText
        , android.widget.FrameLayout tabsContainer
        , app.feature.modules.wallpaper.databinding.ChangeBgDialogTipsBinding applyContainer
        , android.widget.FrameLayout tabsScroll
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.FrameLayout contentContainer
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // The superclass stores the root and the count of observable fields the binding watches.
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.tipText = tipText;
        this.tabsContainer = tabsContainer;
        this.applyContainer = applyContainer;
        this.tabsScroll = tabsScroll;
        this.tabLayout = tabLayout;
        this.contentContainer = contentContainer;
        this.viewPager = viewPager;
    }

    /**
     * The layout id is fixed, so this inflates only wallpaper_fragment_main.
     */
    public static WallpaperMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wallpaper_fragment_main, root, attachToRoot);
    }
}
