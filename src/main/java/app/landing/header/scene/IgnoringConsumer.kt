/*
 * A shared callback that receives ad events and discards each one.
 */
package app.landing.header.scene

import app.callback.ValueCallback2
import app.session.model.AdEvent

object IgnoringConsumer : ValueCallback2<AdEvent> {
    override fun accept(event: AdEvent) {}
}
