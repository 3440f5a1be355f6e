/*
 * Contract for a screen that pairs a ViewPager and TabLayout over page sources and can select or
 * rebuild its tabs.
 */
package app.tabs.main

import androidx.viewpager.widget.ViewPager
import app.pages.model.AbstractPageSource
import com.google.android.material.tabs.TabLayout

interface TabHost {
    val viewPager: ViewPager
    val tabLayout: TabLayout
    val tabs: List<AbstractPageSource>
    fun selectTab(tabIndex: Int, refresh: AbstractPageSource)
    fun refreshTabs()
}
