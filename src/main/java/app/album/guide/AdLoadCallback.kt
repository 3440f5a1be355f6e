package app.album.guide

import android.view.View
import app.callback.ValueCallback2
import app.cleanup.recycle.R
import app.router.core.tooltip.Binding
import app.session.model.AdEvent
import app.session.model.Session

/** The confirm dialog's ad answer: an ad that fails to load leaves no empty slot behind. */
class AdLoadCallback(private val dialog: CleanupConfirmDialog) : ValueCallback2<Binding<Session>> {
    override fun accept(value: Binding<Session>) {
        if (value.owner == AdEvent.FAILED) {
            dialog.view?.findViewById<View>(R.id.ad_container)?.visibility = View.GONE
        }
    }
}
