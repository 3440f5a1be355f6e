/*
 * On click, broadcasts the value returned for argument 6 before dismissing the dialog.
 */
package app.award.dialog2

import app.binding2.EventBroadcaster
import android.view.View

class DismissAfterClickListener(val dialog: VideoMoneyDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        EventBroadcaster.broadcast(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 6)
        )
        dialog.dismiss()
    }
}
