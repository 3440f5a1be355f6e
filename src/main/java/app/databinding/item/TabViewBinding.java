package app.databinding.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Binding of a tab page layout: its tab strip, the divider under it and the pager. */
public abstract class TabViewBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final View divider;
    public final ViewPager viewPager;

    protected TabViewBinding(Object bindingComponent, View root, int localFieldCount,
            TabLayout tabLayout, View divider, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }
}
