package app.folder.adapter

import app.callback.ValueCallback2
import app.router.core.tooltip.Binding
import app.session.model.Session
import app.session.model.SessionStatus

object ItemConsumer : ValueCallback2  {
    override fun accept(value: Any?) {
        val session = (value as Binding).value as Session
        val status: SessionStatus = session.status
    }

}
