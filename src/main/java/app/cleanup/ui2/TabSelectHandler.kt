package app.cleanup.ui2

import app.cleanup.sort.CleanupTabView
import app.util.text.codec.impl.StringDecoder
import com.google.android.material.tabs.TabLayout

class TabSelectHandler : TabLayout.OooO0o0 {
    // Forwards the event to the tab's custom view, which must be set
    override fun oOOOOoOO(tab: TabLayout.Tab?) {
        (tab?.customView ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 120))).let {
            (it as CleanupTabView).showPopup()
        }
    }

    override fun O000O000(tab: TabLayout.Tab?) {}
    override fun oo00O00(tab: TabLayout.Tab?) {}
}
