/*
 * Dismisses the ad dialog on click: each click is logged, and only a dismissable dialog sets
 * result code -2 before being dismissed with state loss allowed.
 */
package app.share.ui

import android.view.View
import app.core.ui.report.Logger
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class ShareClickListener(@JvmField val host: OpenAdDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        Logger.logInfo(oOOOOoOO.oooOOo0o(byteArrayOf(), 91), oOOOOoOO.oooOOo0o(byteArrayOf(), 123))

        val args = OpenAdDialog.getArgs(host)
        if (args.dismissable) {
            host.setResultCode(-2)
            host.dismissAllowingStateLoss()
        }
    }
}
