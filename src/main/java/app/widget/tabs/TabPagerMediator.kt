package app.widget.tabs

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Keeps a tab strip in step with a pager through Material's [TabLayoutMediator]: one tab per page, set up by
 * [configurator]. Material 1.2.1 always scrolls smoothly to a selected tab, so [smoothScroll] is kept only as given.
 */
class TabPagerMediator(
    tabLayout: TabLayout,
    viewPager: ViewPager2,
    autoRefresh: Boolean,
    val smoothScroll: Boolean,
    configurator: TabConfigurator
) {
    private val mediator = TabLayoutMediator(tabLayout, viewPager, autoRefresh) { tab, position ->
        configurator.configureTab(tab, position)
    }

    fun attach() = mediator.attach()
}
