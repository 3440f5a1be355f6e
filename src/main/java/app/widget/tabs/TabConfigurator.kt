package app.widget.tabs

import com.google.android.material.tabs.TabLayout

/** Sets up the tab of each page when [TabPagerMediator] makes the tabs. */
interface TabConfigurator {
    fun configureTab(tab: TabLayout.Tab, position: Int)
}
