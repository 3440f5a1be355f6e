/*
 * Logs each incoming popup binding together with this consumer's label, then turns the binding's
 * owner event into a broadcast on the view model's scene event name. Four events each send a
 * one-entry map made of decoded strings: confirm request, close, cancel and confirm start. Any
 * other event sends nothing. After the switch the owner event is always passed on to the delegate,
 * so the delegate sees every event, whether or not it was broadcast.
 */
package ad.delay.control

import ads.core.ConfigHolder
import app.binding2.EventBroadcaster
import app.callback.ValueCallback2
import app.router.core.tooltip.Binding
import app.session.model.AdEvent
import codec.text.runtime.impl.TextDecoder
import com.strings.codec.runtime.impl.StringDecoder

class PopupActionConsumer<T>(
    val viewModel: PopupScenesViewModel,
    val label: String,
    val delegate: ValueCallback2<AdEvent>
)  : ValueCallback2<Binding<*>> {
    override fun accept(it: Binding<*>) {
        // Unmask the inline message bytes
        val bs = byteArrayOf()
        for (i in 21 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 11).toByte()
        ConfigHolder.settings.log("${PopupScenesViewModel.tag} ${String(bs, Charsets.UTF_8)}${label}${TextDecoder.decode(byteArrayOf(), 53)}${it}")
        // The choice is keyed on it.owner, the event carried by the binding, and not on the
        // binding itself. Each branch builds its key and value from TextDecoder or StringDecoder
        // with its own numeric argument.
        when (it.owner) {
            AdEvent.AD_CONFIRM_REQ -> {
                EventBroadcaster.broadcastAll(
                    viewModel.sceneInfo.eventName,
                    mapOf(TextDecoder.decode(byteArrayOf(), 20) to TextDecoder.decode(byteArrayOf(), 173))
                )
            }
            AdEvent.AD_CLOSE -> {
                EventBroadcaster.broadcastAll(
                    viewModel.sceneInfo.eventName,
                    mapOf(TextDecoder.decode(byteArrayOf(), 85) to TextDecoder.decode(byteArrayOf(), 252))
                )
            }
            AdEvent.AD_CANCEL -> {
                EventBroadcaster.broadcastAll(
                    viewModel.sceneInfo.eventName,
                    mapOf(TextDecoder.decode(byteArrayOf(), 178) to TextDecoder.decode(byteArrayOf(), 145))
                )
            }

            AdEvent.AD_CONFIRM_START -> {
                EventBroadcaster.broadcastAll(
                    viewModel.sceneInfo.eventName,
                    mapOf(StringDecoder.decode(byteArrayOf(), 144) to TextDecoder.decode(byteArrayOf(), 178))
                )
            }
            else -> {

            }
        }
        // This runs after any broadcast, so listeners on the scene event are told about the event
        // before the delegate reacts to it.
        delegate.accept(it.owner)
    }

}
