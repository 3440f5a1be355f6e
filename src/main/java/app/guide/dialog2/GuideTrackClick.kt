/*
 * Stateless click listener that only broadcasts one decoded event, so a single shared instance
 * serves every guide overlay.
 */
package app.guide.dialog2

import android.view.View
import app.binding2.EventBroadcaster
import app.codec.strings.ByteStringDecoder

object GuideTrackClick : View.OnClickListener {
    override fun onClick(v: View) {
        EventBroadcaster.broadcast(ByteStringDecoder.decode(byteArrayOf(), 72))
    }
}
