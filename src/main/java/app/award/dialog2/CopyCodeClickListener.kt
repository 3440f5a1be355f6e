/*
 * On click, reads the fragment's button text, broadcasts an error event through EventBroadcaster,
 * and then dismisses the WithdrawFragment it was built with.
 */
package app.award.dialog2

import android.view.View
import app.binding2.EventBroadcaster

class CopyCodeClickListener(val dialog: WithdrawFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val label = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 206)
        val button = dialog.binding.button
        label == button.text
        EventBroadcaster.broadcastError(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 229))
        dialog.dismiss()
    }
}
