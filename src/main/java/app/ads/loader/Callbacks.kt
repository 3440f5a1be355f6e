package app.ads.loader

import app.callback.ValueCallback2
import app.router.core.tooltip.Binding
import app.session.model.Session

internal object Callbacks {

    /** Takes an ad result and does nothing with it. */
    val noOp = ValueCallback2<Binding<Session>> {}
}
