/*
 * Replays the click on the target view, then sends the resume watcher's state as a string under a
 * decoded key, through CallBridge with EventBroadcaster. Reading features.value creates the
 * watcher if it does not exist yet.
 */
package app.guide.dialog2

import android.view.View
import app.binding2.EventBroadcaster
import app.codec.bridge.CallBridge
import support.viewmodel.TextDecoder

class ScaleSaveClick(internal val holder: GuideDialogSetup) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.holder.view.performClick()
        val state = holder.holder.holder.features.value.state.toString()
        val params = CallBridge.paramsOf(byteArrayOf(), 90, state)
        params.put(TextDecoder.decode(byteArrayOf(), 90), state)
        val broadcaster = EventBroadcaster
        CallBridge.dispatch(byteArrayOf(), 3, broadcaster, params)
    }
}
