/*
 * Records an event on each click and then opens a fixed route; the clicked view is not used.
 */
package app.cleanup.ui

import android.view.View
import app.ui.common.EventReporter
import app.router.core.api.launcher.Router

object NavigateOnClick : (View) -> Unit {
    override fun invoke(view: View) {
        val event = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 96)
        EventReporter.collectEvent(event)
        Router.getInstance().build(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 49)).navigation()
    }
}
