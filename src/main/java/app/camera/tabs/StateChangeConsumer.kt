/*
 * Runs the stored callback only when the received AdEvent has ordinal 6, and ignores null events.
 */
package app.camera.tabs

import app.callback.ValueCallback2
import app.session.model.AdEvent

class StateChangeConsumer(
    @JvmField val callback: Function0<Unit>
) : ValueCallback2<AdEvent?> {
    override fun accept(adEvent: AdEvent?) {
        if (adEvent?.ordinal == 6) {
            callback()
        }
    }
}
