package app.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the video clean page (cleanup_fragment_video_clean). The two bottom buttons are also seen as
 * emptyTitle/emptyAction, the names under which the page dims them while nothing is selected.
 */
public abstract class VideoCleanBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.widget.TextView cleanButton;
    public final android.widget.TextView deleteButton;
    public final android.widget.TextView emptyTitle;
    public final android.widget.TextView emptyAction;

    protected VideoCleanBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        , android.widget.TextView cleanButton
        , android.widget.TextView deleteButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.cleanButton = cleanButton;
        this.deleteButton = deleteButton;
        this.emptyTitle = cleanButton;
        this.emptyAction = deleteButton;
    }
}
