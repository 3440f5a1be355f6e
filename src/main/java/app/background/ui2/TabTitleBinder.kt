/*
 * Sets each tab's label to the host's tab name at the same position, so titles follow tabNames
 * order.
 */
package app.background.ui2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTitleBinder(
    private val host: BackgroundTabsFragment,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = host.tabNames[position]
    }
}
