/*
 * Logs each selected tab's position and posts one event for tab 0 and a different one for tab 1;
 * other positions, a null tab, reselection and unselection post nothing.
 */
package lqd.zjm.gallery

import app.base.ui.screen.debug.log.AbLogger
import app.binding2.EventBroadcaster
import app.guard.strings.codec.impl.cipher.StringCipher
import com.google.android.material.tabs.TabLayout
import core.text.codec.impl.StringDecoder

class GalleryTabListener : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        AbLogger.debug(StringDecoder.decode(byteArrayOf(), 148) + tab?.position)
        when {
            // A null tab makes the position null, which equals neither 0 nor 1.
            tab?.position == 0 ->
                EventBroadcaster.post(StringDecoder.decode(byteArrayOf(), 128))

            tab?.position == 1 ->
                EventBroadcaster.post(StringCipher.decrypt(byteArrayOf(), 115))
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

}
