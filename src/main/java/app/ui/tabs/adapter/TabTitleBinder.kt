/*
 * Labels each tab with titles[position], which must exist and be a CharSequence or null.
 */
package app.ui.tabs.adapter

import app.widget.tabs.TabConfigurator
import com.google.android.material.tabs.TabLayout

class TabTitleBinder(private val titles: List<*>) :
    TabConfigurator {
    override fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(titles[position] as CharSequence?)
    }
}
