/*
 * Base binding for the recycle-bin layout that only holds its views; a subclass finds them and
 * passes them to the constructor.
 */
package core.cleanup.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The recycle-bin screen's binding (layout cleanupx_activity_recycled): its app bar, tabs, pages and buttons. */
public abstract class RecycledBinding extends ViewDataBinding {

    // views
    public final app.open.main.databinding.OpenIncludeHeaderBinding appBar;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.widget.Button cleanButton;
    public final android.widget.Button restoreButton;

    /**
     * Each view is stored once in a final field, so these references stay the same for the
     * binding's whole life.
     */
    protected RecycledBinding(Object bindingComponent, View root, int localFieldCount
        , app.open.main.databinding.OpenIncludeHeaderBinding appBar
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        , android.widget.Button cleanButton
        , android.widget.Button restoreButton
    ) {
        // localFieldCount goes to ViewDataBinding, which keeps that many slots for observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.cleanButton = cleanButton;
        this.restoreButton = restoreButton;
    }
}
