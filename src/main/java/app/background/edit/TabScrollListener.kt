/*
 * On tab selection it records the event, broadcasts the tab's text if there is any and clears
 * owner.loading. It then scrolls the thumbnail list to the first index stored in owner.positionMap
 * under that tab's position. Unselect and reselect do nothing.
 */
package app.background.edit

import app.camera.imageutil.StoreConfig
import com.google.android.material.tabs.TabLayout
import com.guard.strings.codec.runtime.StringDecoder
import com.toolkit.base.lang.collection.maps.pairToMap
import app.binding2.EventBroadcaster
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import background.edit.BackgroundEditActivity

class TabScrollListener(val owner: BackgroundEditActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        EventBroadcaster.track(StringDecoder.decode(byteArrayOf(), 0xa6))
        tab?.text?.toString()?.let { value ->
            EventBroadcaster.broadcastAll(
                oOOOOoOO.oooOOo0o(byteArrayOf(), 0x89),
                pairToMap(StringDecoder.decode(byteArrayOf(), 0x4d) to (value)))
        }
        // This clears the flag that TouchFlagListener sets on each touch-down.
        owner.loading = false
        val key = tab?.position
        val value = key!!
        StoreConfig.getInstance().track("")
        // Only entries whose key equals the tab position pass the filter; for example, if key 2
        // holds [14, 20], selecting tab 2 scrolls to item 14.
        owner.positionMap.filter { it.key == value }.forEach {
            val value = it.value[0]
            StoreConfig.getInstance().track(oOOOOoOO.oooOOo0o(byteArrayOf(), 0x1b) + value)
            owner.requireBinding().thumbnails.recyclerView.scrollToPosition(value)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

}
