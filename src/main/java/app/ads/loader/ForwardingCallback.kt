package app.ads.loader

import app.callback.ValueCallback2
import app.router.core.tooltip.Binding
import app.session.model.Session

/** Logs each ad result of a created ad and hands it on to the caller's callback. */
internal class ForwardingCallback(private val callback: ValueCallback2<Binding<Session>>) :
    ValueCallback2<Binding<Session>> {

    override fun accept(value: Binding<Session>) {
        AppConfig.debug(value.name, value.owner.name)
        callback.accept(value)
    }
}
