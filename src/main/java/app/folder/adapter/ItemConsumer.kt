/*
 * Receives the callback of the banner load started in GalleryMultiAdapter and reads the session
 * status from its bound value.
 */
package app.folder.adapter

import app.callback.ValueCallback2
import app.router.core.tooltip.Binding
import app.session.model.Session
import app.session.model.SessionStatus

object ItemConsumer : ValueCallback2<Binding<Session>>  {
    override fun accept(value: Binding<Session>) {
        val session = value.value
        val status: SessionStatus = session.status
    }

}
