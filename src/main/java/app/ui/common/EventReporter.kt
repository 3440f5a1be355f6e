/*
 * Sends event notifications to EventBroadcaster: reset posts one fixed decoded event, while
 * postEvent and its aliases log and collectEvent wrap the id in a parameter set and send it.
 * postEventOnce builds its set the same way through paramsWith, and report hands the id straight
 * to the broadcaster.
 */
package app.ui.common

import android.content.Context
import app.di.core.base.app.holder.AppComponentHolder
import app.binding2.EventBroadcaster
import app.util.calls.params.KeywordParamBuilder
import app.util.strings.codec.bytes.ByteStringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

object EventReporter {

    fun reset() {
        EventBroadcaster.post(oOOOOoOO.oooOOo0o(byteArrayOf(), 157))
    }

    fun postEvent(eventId: String) {
        KeywordParamBuilder.paramsOf(byteArrayOf(), 184, eventId).apply {
            put(oOOOOoOO.oooOOo0o(byteArrayOf(), 43), eventId)
            KeywordParamBuilder.send(byteArrayOf(), 182, EventBroadcaster, this)
        }
    }

    /**
     * Returns the object itself, for callers that expect an instance accessor.
     */
    val instance: EventReporter
        get() = this

    fun log(eventId: String) = postEvent(eventId)

    fun collectEvent(eventId: String) = postEvent(eventId)

    fun report(eventId: String) = EventBroadcaster.report(eventId)

    fun postEventOnce(eventId: String) {
        KeywordParamBuilder.paramsWith(byteArrayOf(), 113, eventId).apply {
            put(ByteStringDecoder.decode(byteArrayOf(), 250), eventId)
            KeywordParamBuilder.send(byteArrayOf(), 57, EventBroadcaster, this)
        }
    }

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()
}
