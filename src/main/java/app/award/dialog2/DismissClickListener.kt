/*
 * On click, broadcasts an error event through EventBroadcaster and then dismisses the
 * WithdrawFragment it was built with.
 */
package app.award.dialog2

import android.view.View
import app.binding2.EventBroadcaster

class DismissClickListener(val dialog: WithdrawFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        EventBroadcaster.broadcastError(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 222))
        dialog.dismiss()
    }
}
