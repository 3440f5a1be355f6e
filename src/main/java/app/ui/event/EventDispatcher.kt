/*
 * Receives session events and forwards each to an AdListener method chosen by the event owner's
 * ordinal. On every accept call the listener field is replaced by the session's revision cast to
 * AdListener, so the listener given to the constructor serves only until the first event; the
 * owner and the new listener are logged.
 */
package app.ui.event

import app.callback.ValueCallback2
import app.router.core.tooltip.Binding
import app.session.model.AdEvent
import app.session.model.Session
import com.framework.lib.core.log.ab.AbLogger
import com.secure.text.codec.impl.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

internal class EventDispatcher<T>(var listener: AdListener<T>) : ValueCallback2<Binding<Session>> {

    override fun accept(value: Binding<Session>) {
        AbLogger.withTag(StringDecoder.decode(byteArrayOf(), 86))
            .d("${oOOOOoOO.oooOOo0o(byteArrayOf(), 205)}${value.owner}]")
        this.listener = value.value.revision as AdListener<T>
        AbLogger.withTag(StringDecoder.decode(byteArrayOf(), 86))
            .d("${StringDecoder.decode(byteArrayOf(), 109)}${this.listener}]")
        // Dispatched by the event's ordinal
        when (value.owner.ordinal) {
            0 -> this.listener.onShow()
            1 -> this.listener.onLoad()
            2 -> this.listener.onRefresh()
            // Ordinals 1 and 3 both call onLoad; ordinals above 7 are ignored.
            3 -> this.listener.onLoad()
            4 -> this.listener.onClick()
            5 -> listener.onSkip()
            6 -> this.listener.onClose()
            7 -> this.listener.onError(StringDecoder.decode(byteArrayOf(), 230))
        }
    }
}
