package oo000o00.oooooOo.oOOOOoOO.O000O000.oooOO00O.oo00O00o

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** TabLayoutMediator's tab configuration strategy under its renamed name: a tab is set up by [oOOOOoOO]. */
interface oo00O00 : TabLayoutMediator.TabConfigurationStrategy {
    fun oOOOOoOO(tab: TabLayout.Tab, i: Int)

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = oOOOOoOO(tab, position)
}
