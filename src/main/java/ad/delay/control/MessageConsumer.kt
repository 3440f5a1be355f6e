/*
 * Receives a binding and logs it with the source's tag and this consumer's label. For certain
 * owner ordinals it broadcasts a one-entry map on the source scene's event name, then passes the
 * owner to the delegate, so event listeners run before the delegate.
 */
package ad.delay.control

import app.ads.delay.control.feature.settings.store.Settings
import app.binding2.EventBroadcaster
import app.callback.ValueCallback2
import app.router.core.tooltip.Binding
import app.text.codec.impl.bytes.StringDecoder
import app.util.common.collections.maps.ext.toSingleMap
import shared.text.codec.strings.TextDecoder

/**
 * Logs each binding it receives, broadcasts a single entry to the source's url
 * for some owners and then hands the owner on to [delegate].
 */
class MessageConsumer<T>(
        @JvmField val source: CacheFileResolver,
        @JvmField val label: String,
        @JvmField val delegate: ValueCallback2<T>) : ValueCallback2<Any> {


    override fun accept(o: Any) {

        // Throws ClassCastException for anything but a Binding.
        val binding = o as Binding<*>
        // inline-encoded string, each byte xor-ed with the one before it
        val bs = byteArrayOf()
        var i1 = 22
        // Runs backwards so each byte is combined with its predecessor before that predecessor
        // changes.
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (155 xor bs[0].toInt()).toByte()
        Settings.logger().log("${CacheFileResolver.TAG} " + String(bs, Charsets.UTF_8) + label
                + StringDecoder.decode(byteArrayOf(), 118) + binding)

        // Matches enum ordinals, so reordering the owner enum changes which owners broadcast;
        // ordinals other than 3, 4, 6 and 7 broadcast nothing.
        when (binding.owner.ordinal) {
            3 -> {
                EventBroadcaster.broadcastAll(source.sceneInfo.eventName,
                        toSingleMap(Pair(StringDecoder.decode(byteArrayOf(), 133), StringDecoder.decode(byteArrayOf(), 253))))
            }

            4 -> {
                EventBroadcaster.broadcastAll(source.sceneInfo.eventName,
                        toSingleMap(Pair(StringDecoder.decode(byteArrayOf(), 150), StringDecoder.decode(byteArrayOf(), 118))))
            }
            6 -> {
                EventBroadcaster.broadcastAll(source.sceneInfo.eventName,
                        toSingleMap(Pair(TextDecoder.decode(byteArrayOf(), 27), StringDecoder.decode(byteArrayOf(), 179))))
            }
            7 -> {
                EventBroadcaster.broadcastAll(source.sceneInfo.eventName,
                        toSingleMap(Pair(StringDecoder.decode(byteArrayOf(), 74), TextDecoder.decode(byteArrayOf(), 135))))
            }
            else -> {
            }
        }


        // This cast is not checked at runtime; a type mismatch shows up only where the delegate
        // uses the value.
        @Suppress("UNCHECKED_CAST")
        delegate.accept(binding.owner as T)
    }


}
