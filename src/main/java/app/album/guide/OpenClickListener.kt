/*
 * On tap, reports an event named by oooOOo0o through EventBroadcaster, then dismisses the
 * RecycleConfirmFragment.
 */
package app.album.guide

import android.view.View
import app.binding2.EventBroadcaster

class OpenClickListener(val dialog: RecycleConfirmFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        EventBroadcaster.onEvent(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 105))
        dialog.dismiss()
    }
}
