/*
 * Turns each session event into one call on a NetworkCheckHolder and folds synonyms together: two
 * load events, two show events, two reward events, three close variants and five failure kinds. A
 * failure passes the binding's name as the error text, and any other event is dropped.
 */
package app.ui.event

import app.callback.ValueCallback2
import app.router.core.tooltip.Binding
import app.session.model.AdEvent
import app.session.model.Session

/** Hands the events of the ad dialog's session on to [listener], one handler per kind of event. */
class ItemAdapter(private val listener: NetworkCheckHolder) : ValueCallback2<Binding<Session>> {
    override fun accept(value: Binding<Session>) {
        when (value.owner) {
            AdEvent.LOAD, AdEvent.READY -> listener.onLoad()
            AdEvent.SHOW, AdEvent.OPEN -> listener.onShow()
            AdEvent.CLICK -> listener.onClick()
            AdEvent.REWARD, AdEvent.REWARDED_AD_REWARDED -> listener.onReward()
            AdEvent.DISMISS -> listener.onDismiss()
            AdEvent.CLOSE, AdEvent.CLOSED, AdEvent.AD_CLOSE -> listener.onClose()
            AdEvent.FAILED, AdEvent.ERROR, AdEvent.UNKNOWN_ERROR, AdEvent.NOT_INITIALIZED, AdEvent.NOT_LOADED ->
                listener.onError(value.name)
            else -> {}
        }
    }
}
