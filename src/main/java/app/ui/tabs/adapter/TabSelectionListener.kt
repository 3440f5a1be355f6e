/*
 * Passes tab callbacks to the owner's handleTab: one logs the tab, sends events and passes true,
 * another passes false, a third does nothing.
 */
package app.ui.tabs.adapter

import app.binding2.EventBroadcaster
import app.camera.imageutil.StoreConfig
import app.strings.ByteStringDecoder
import app.util.collections.singleMap
import com.google.android.material.tabs.TabLayout
import common.strings.TextDecoder

internal class TabSelectionListener internal constructor(private val owner: CleanupResourceIds) : TabSelectedCallbacks() {

    override fun oo00O00(tab: TabLayout.Tab?) {
        // A null tab logs its position and text as null.
        StoreConfig.openStore().log(TextDecoder.decode(byteArrayOf(), 35) + tab?.position + ByteStringDecoder.decode(byteArrayOf(), 51) + tab?.text.toString())
        EventBroadcaster.sendEvent(ByteStringDecoder.decode(byteArrayOf(), 129))

        // The text broadcast needs a real tab, sent as a one-entry map.
        if (tab != null) {
            EventBroadcaster.broadcastAll(ByteStringDecoder.decode(byteArrayOf(), 167), singleMap(Pair<Any, Any>(ByteStringDecoder.decode(byteArrayOf(), 68), tab.text.toString())))
        }
        // Still runs when tab is null.
        owner.handleTab(tab, true)
    }

    override fun O000O000(tab: TabLayout.Tab?) {
        owner.handleTab(tab, false)
    }

    override fun oOOOOoOO(tab: TabLayout.Tab?) {
    }
}
