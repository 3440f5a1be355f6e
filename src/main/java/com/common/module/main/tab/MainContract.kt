/*
 * Declares what the main tab presenter needs from its screen: the tab bar, the pager, the tab list
 * and two callbacks.
 */
package com.common.module.main.tab

import androidx.viewpager.widget.ViewPager
import com.common.module.main.tab.item.MainTab
import com.google.android.material.tabs.TabLayout

interface MainContract {

    /** The main screen as its presenter sees it. */
    interface View {
        fun getTabLayout(): TabLayout
        fun getViewPager(): ViewPager
        /**
         * item is null when i lies beyond the presenter's tab list.
         */
        fun onTabSelected(i: Int, item: MainTab?)
        /**
         * A null result counts as no tabs.
         */
        fun loadTabs(): List<MainTab>?
        fun onTabsReady()
    }
}
