package app.ui.tabs.adapter

import com.google.android.material.tabs.TabLayout

/** Material's tab selection listener under the renamed member names that [TabSelectionListener] overrides. */
abstract class TabSelectedCallbacks : TabLayout.OnTabSelectedListener {
    /** A tab was selected. */
    abstract fun oo00O00(tab: TabLayout.Tab?)

    /** A tab was unselected. */
    abstract fun O000O000(tab: TabLayout.Tab?)

    /** The selected tab was selected again. */
    abstract fun oOOOOoOO(tab: TabLayout.Tab?)

    override fun onTabSelected(tab: TabLayout.Tab?) = oo00O00(tab)

    override fun onTabUnselected(tab: TabLayout.Tab?) = O000O000(tab)

    override fun onTabReselected(tab: TabLayout.Tab?) = oOOOOoOO(tab)
}
