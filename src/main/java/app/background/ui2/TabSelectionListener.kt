/*
 * On each tab selection, logs the tab's position and text, calls ImageCacheHelper.runPrimary, then
 * broadcasts an event that carries the tab's text; unselecting or reselecting a tab does nothing.
 */
package app.background.ui2

import app.binding2.EventBroadcaster
import com.google.android.material.tabs.TabLayout
import app.image.store.ImageCacheHelper
import app.camera.imageutil.StoreConfig

// 添加标签选择监听器
class TabSelectionListener : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is still logged, because the safe calls yield null and print as "null".
        StoreConfig.instance.log(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 36) + tab?.position + oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 188) + tab?.text.toString())
        ImageCacheHelper.runPrimary()
        // A null tab skips the broadcast.
        tab?.let { EventBroadcaster.broadcastAll(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 82), mapOf(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 112) to tab.text.toString())) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
