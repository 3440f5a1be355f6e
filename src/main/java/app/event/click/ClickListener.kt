package app.event.click

import android.view.View
import app.binding2.EventBroadcaster
import app.text.codec.impl.bytes.StringDecoder
import shared.text.codec.strings.TextDecoder

/**
 * Broadcasts a copy of the host's parameters with one added entry, then reports
 * to the host's selection listener and clears it.
 */

class ClickListener(

        @JvmField val host: ScenesFragment) : View.OnClickListener {
    override fun onClick(view: View) {


        val params = host.state.params.toMutableMap()
        params[StringDecoder.decode(byteArrayOf(), 23)] = TextDecoder.decode(byteArrayOf(), 115)
        // inline-encoded string, each byte xor-ed with the one before it
        val bs = byteArrayOf()
        var i1 = 16
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (bs[0].toInt() xor 80).toByte()
        EventBroadcaster.broadcastAll(String(bs, Charsets.UTF_8), params)

        host.selectionListener?.bind(host, true)
        host.selectionListener = null

    }
}
