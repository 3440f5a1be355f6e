/*
 * Maps ad session statuses onto a waiting coroutine. A finished or dismissed ad resumes it with
 * true, while no-ad and failed statuses only broadcast an event and leave it suspended. Every
 * other status is ignored.
 */
package app.base.coroutine

import app.binding2.EventBroadcaster
import app.callback.ValueCallback2
import common.sdk.ad.data.model.session.state.SessionStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StateConsumer<T>(private val activity: Continuation<Boolean>) : ValueCallback2<SessionStatus> {
    override fun accept(t: SessionStatus?) {
        when (t) {
            SessionStatus.AD_NO_AD -> {
                // The event text is rebuilt in place. Each byte is XOR-ed with the one before it,
                // from the top index down to 1, and then byte 0 is XOR-ed with a fixed constant.
                val bytes = byteArrayOf()
                var i = 15
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (bytes[0].toInt() xor 197).toByte()
                EventBroadcaster.send(String(bytes, Charsets.UTF_8))
            }
            SessionStatus.AD_FAIL -> {
                val bytes = byteArrayOf()
                var i = 16
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (bytes[0].toInt() xor 130).toByte()
                EventBroadcaster.send(String(bytes, Charsets.UTF_8))
            }
            SessionStatus.AD_PRESENT_FINISW, SessionStatus.AD_DISMISSED -> {
                activity.resume(true)
            }
            else -> {
            }
        }
    }
}
