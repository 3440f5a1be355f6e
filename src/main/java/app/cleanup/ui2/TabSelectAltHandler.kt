package app.cleanup.ui2

import app.cleanup.sort.CleanupTabView
import com.google.android.material.tabs.TabLayout
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class TabSelectAltHandler : TabLayout.OnTabSelectedListener {
    // Forwards the event to the tab's custom view, which must be set
    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView ?: throw NullPointerException(oOOOOoOO.oooOOo0o(byteArrayOf(), 30))).let {
            (it as CleanupTabView).showPopup()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabSelected(tab: TabLayout.Tab?) {}
}
