package app.cleanup.ui2

import app.cleanup.sort.CleanupTabView
import app.util.text.codec.impl.StringDecoder
import com.google.android.material.tabs.TabLayout

class TabSelectHandler : TabLayout.OnTabSelectedListener {
    // Forwards the event to the tab's custom view, which must be set
    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 120))).let {
            (it as CleanupTabView).showPopup()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabSelected(tab: TabLayout.Tab?) {}
}
