/*
 * Handles a dismiss tap on a SceneFragment by reporting result code 1 to any pending bindCallback,
 * clearing it, and cancelling the view model's timer. It then broadcasts the params, extended by
 * one decoded entry, under a decoded event name.
 */
package app.scene.progress

import android.view.View
import app.binding2.EventBroadcaster
import app.core.strings.codec.StringDecoder

class DismissClickListener(val holder: SceneFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.bindCallback?.consume(holder, true, 1)
        holder.bindCallback = null
        // Unlike the confirm path, dismissal also stops the timer before the event is sent.
        holder.viewModel.timer().cancel()
        // toMutableMap returns a new map, so the entry added below leaves the view model's map
        // unchanged.
        val params = holder.viewModel.params().toMutableMap()
        params.put(StringDecoder.decode(byteArrayOf(), 83), StringDecoder.decode(byteArrayOf(), 53))

        // Event name is stored XOR-chained; undo it in place, last byte first
        val nameBytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            nameBytes[index] = (nameBytes[index].toInt() xor nameBytes[index - 1].toInt()).toByte()
            index--
        }
        nameBytes[0] = (80 xor nameBytes[0].toInt()).toByte()
        EventBroadcaster.broadcastAll(String(nameBytes, Charsets.UTF_8), params)
    }
}
