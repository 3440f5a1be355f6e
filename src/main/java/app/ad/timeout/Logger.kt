package app.ad.timeout

import app.ads.display.core.view.Bundle2
import app.callback.ValueCallback2

/** Moves [handler] to [state]; run on the main thread. */
class Logger(val state: Bundle2, val handler: StatefulHandlerBase, val reason: String) : ValueCallback2<Boolean> {

    override fun accept(value: Boolean) {
        handler.setState(state, reason)
    }
}
