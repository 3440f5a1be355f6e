package app.tabs.pager.link.mediator

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Links a tab row to a pager, the configurer naming each tab: hands on to Material's [TabLayoutMediator]. */
class TabPagerMediator(tabLayout: TabLayout, viewPager: ViewPager2, configurer: TabConfigurer) {

    interface TabConfigurer {
        fun configureTab(tab: TabLayout.Tab, pos: Int)
    }

    private val mediator = TabLayoutMediator(tabLayout, viewPager) { tab, pos -> configurer.configureTab(tab, pos) }

    fun attach() = mediator.attach()
}
