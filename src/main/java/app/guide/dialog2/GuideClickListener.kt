/*
 * Handles a click on the guide overlay in three steps: it stores the current time as a long,
 * replays the click on the highlighted view, and then broadcasts an event.
 */
package app.guide.dialog2

import android.view.View
import app.binding2.EventBroadcaster
import app.codec.strings.ByteStringDecoder
import app.storage2.MmkvStore

class GuideClickListener(private val launcher: ScaleGuideLauncher) : View.OnClickListener {
    override fun onClick(v: View) {
        MmkvStore.getInstance().saveLong(System.currentTimeMillis())
        launcher.component.view.performClick()
        EventBroadcaster.broadcast(ByteStringDecoder.decode(byteArrayOf(), 136))
    }
}
