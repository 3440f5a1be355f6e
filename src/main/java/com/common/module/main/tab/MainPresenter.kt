package com.common.module.main.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.core.content.ContextCompat
import android.view.Gravity
import android.widget.TextView
import com.common.module.main.tab.item.MainTab
import com.common.module.main.tab.item.TabStyle
import com.google.android.material.tabs.TabLayout

/**
 * Fills the main screen's pager and tab bar with the tabs that its view loads, and selects tabs by type.
 */
class MainPresenter(val owner: FragmentActivity, val view: MainContract.View) : DefaultLifecycleObserver {

    val tabs = ArrayList<MainTab>()

    private val adapter = object : FragmentStatePagerAdapter(
        owner.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        override fun getCount(): Int = tabs.size

        override fun getItem(position: Int): Fragment = tabs[position].fragment!!

        override fun getPageTitle(position: Int): CharSequence = tabs[position].title

        // Every page is rebuilt after the tabs change
        override fun getItemPosition(item: Any): Int = POSITION_NONE
    }

    val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            view.onTabSelected(tab.position, tabs.getOrNull(tab.position))
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    /** Loads the tabs (those whose module gives a page) into the pager and tab bar, then tells the view. */
    fun start() {
        val loaded = view.loadTabs().orEmpty().filter { it.fragment != null }
        tabs.clear()
        tabs.addAll(loaded)
        val pager = view.getViewPager()
        if (pager.adapter == null) {
            pager.adapter = adapter
        } else {
            adapter.notifyDataSetChanged()
        }
        styleTabs(view.getTabLayout())
        view.onTabsReady()
    }

    private fun styleTabs(tabLayout: TabLayout) {
        val colors = if (TabStyle.textColorRes != 0) {
            ContextCompat.getColorStateList(owner, TabStyle.textColorRes)
        } else {
            null
        }
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            val title = TextView(owner)
            title.text = tab.text
            title.textSize = TabStyle.textSize
            colors?.let { title.setTextColor(it) }
            title.gravity = Gravity.CENTER
            tab.customView = title
        }
    }

    /** Selects the tab of [type], if it is shown. */
    fun selectTab(type: Int) {
        val index = tabs.indexOfFirst { it.type == type }
        if (index >= 0) {
            view.getTabLayout().getTabAt(index)?.select()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        view.getTabLayout().removeOnTabSelectedListener(tabListener)
    }
}
