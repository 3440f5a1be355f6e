/*
 * Base for the tab layout binding. It passes the root and field count to ViewDataBinding and
 * exposes the TabLayout and ViewPager as final fields; it does not keep the plain View argument.
 */
package app.databinding.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabViewBinding extends ViewDataBinding {

  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  public TabViewBinding(Object bindingComponent, View root, int localFieldCount,
      TabLayout tabLayout, View tabLay, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
