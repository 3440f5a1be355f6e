/*
 * Logs each popup binding and reacts to two owner events. A confirm request only sends a broadcast
 * on the scene's event name. A close sends its own broadcast, clears the view model's
 * pending-finish flag and, when the activity implements PopupVisibleHost, hides the popup. Every
 * other event is only logged, and no event is forwarded to any other callback.
 */
package ad.delay.control

import androidx.fragment.app.FragmentActivity
import ads.core.ConfigHolder
import app.callback.ValueCallback2
import app.binding2.EventBroadcaster
import app.router.core.tooltip.Binding
import app.session.model.AdEvent
import codec.text.runtime.impl.TextDecoder
import com.base.popup.PopupVisibleHost
import com.strings.codec.runtime.impl.StringDecoder

class PopupCloseConsumer<T>(
    val viewModel: PopupScenesViewModel,
    val activity: FragmentActivity
)  : ValueCallback2<Binding<*>> {
    override fun accept(it: Binding<*>) {
        // Unmask the inline message bytes
        val bs = byteArrayOf()
        for (i in 18 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 120).toByte()
        ConfigHolder.settings.log("${PopupScenesViewModel.tag} ${String(bs, Charsets.UTF_8)}${it}")
        when (it.owner) {
            AdEvent.AD_CONFIRM_REQ -> {
                EventBroadcaster.broadcastAll(
                    viewModel.sceneInfo.eventName,
                    mapOf(StringDecoder.decode(byteArrayOf(), 44) to TextDecoder.decode(byteArrayOf(), 16))
                )
            }
            AdEvent.AD_CLOSE -> {
                EventBroadcaster.broadcastAll(
                    viewModel.sceneInfo.eventName,
                    mapOf(StringDecoder.decode(byteArrayOf(), 129) to TextDecoder.decode(byteArrayOf(), 30))
                )
                // compareAndSet changes the flag only from true to false. If the flag is already
                // false, the call leaves it as it is and its result is ignored.
                viewModel.finishPending.compareAndSet(true, false)
                if (activity is PopupVisibleHost) {
                    activity.setPopupVisible(false)
                }
            }
            else -> {

            }
        }
    }

}
