package app.tabs.main

import androidx.viewpager.widget.ViewPager
import app.pages.model.AbstractPageSource
import com.google.android.material.tabs.TabLayout

interface TabHost {
    fun getViewPager(): ViewPager
    fun getTabLayout(): TabLayout
    fun getTabs(): List<AbstractPageSource>
    fun selectTab(tabIndex: Int, refresh: AbstractPageSource)
    fun refreshTabs()
}
