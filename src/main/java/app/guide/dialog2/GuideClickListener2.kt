/*
 * On a click, saves the current time through MmkvStore, dismisses the guide held by the launcher's
 * controller if there is one, then broadcasts a decoded event.
 */
package app.guide.dialog2

import android.view.View
import app.binding2.EventBroadcaster
import app.storage2.MmkvStore
import core.text.StringDecoder

class GuideClickListener2(val launcher: ScaleGuideLauncher) : View.OnClickListener {
    override fun onClick(v: View?) {
        MmkvStore.getInstance().saveLong(System.currentTimeMillis())
        val k = launcher.component
        k.controller.guide?.dismiss()
        EventBroadcaster.broadcast(StringDecoder.decode(ByteArray(0), 237))
    }
}
