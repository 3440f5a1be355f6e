/*
 * Handles TabLayout selection changes for a CameraHomeFragment. On selection it stores the
 * position in controller.tabIndex, logs the index and label, calls ImageCacheHelper.runPrimary,
 * broadcasts the label, then marks the tab active through setTabState. Unselection only clears
 * that state; reselection does nothing.
 */
package app.camera.tabs

import app.binding2.EventBroadcaster
import app.camera.imageutil.StoreConfig
import app.image.store.ImageCacheHelper
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(
    private val controller: CameraHomeFragment,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab throws here, before anything is logged or broadcast.
        controller.tabIndex = tab?.position!!
        StoreConfig.openStore().log(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 114) +
                controller.tabIndex +
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 5) +
                tab.text
        )
        ImageCacheHelper.runPrimary()
        EventBroadcaster.broadcastAll(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 158),
            mapOf(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 27) to tab.text.toString(),
            ),
        )
        controller.setTabState(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        controller.setTabState(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
