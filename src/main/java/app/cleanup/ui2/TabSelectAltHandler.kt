package app.cleanup.ui2

import app.cleanup.sort.CleanupTabView
import com.google.android.material.tabs.TabLayout
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class TabSelectAltHandler : TabLayout.OooO0o0 {
    // Forwards the event to the tab's custom view, which must be set
    override fun oOOOOoOO(tab: TabLayout.Tab?) {
        (tab?.customView ?: throw NullPointerException(oOOOOoOO.oooOOo0o(byteArrayOf(), 30))).let {
            (it as CleanupTabView).showPopup()
        }
    }

    override fun O000O000(tab: TabLayout.Tab?) {}
    override fun oo00O00(tab: TabLayout.Tab?) {}
}
