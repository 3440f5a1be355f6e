/*
 * Reacts to a value callback by reading the ordinal of the binding's owner. Ordinal 3 only tracks
 * an event; ordinal 4 tracks another event and turns off full-screen mode on the hosting activity.
 * Every other ordinal is ignored.
 */
package ads.view

import app.bridedex.EventTracker
import app.base.ui.FullscreenActivity
import app.router.core.callback.ValueCallback
import app.router.core.tooltip.Binding
import support.text.codec.strings.StringDecoder

class NavigationEventHandler<T>(val fragment: EmptyScreenFragment) : ValueCallback<T> {
    override fun accept(binding: T) {
        // The unchecked cast requires each delivered value to be a Binding; any other type throws
        // ClassCastException.
        val ordinal = (binding as Binding<*>).owner.ordinal
        if (ordinal == 3) {
            // XOR-chained decoding of the embedded bytes
            val bs = byteArrayOf()
            for (i in 18 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (163 xor bs[0].toInt()).toByte()
            EventTracker.track(String(bs, Charsets.UTF_8))
        } else if (ordinal == 4) {
            EventTracker.track(StringDecoder.decode(byteArrayOf(), 117))
            val activity = fragment.activity
            // The is-check also skips a null activity, as when the fragment is detached.
            if (activity is FullscreenActivity) {
                activity.setFullScreen(false)
            }
        }
    }
}
