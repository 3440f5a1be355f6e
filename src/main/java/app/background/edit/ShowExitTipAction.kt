/*
 * Records an event and opens the exit prompt with the two change_bg_exit_tip strings.
 * BgExitClickAction makes the same call for an invisible LoadTask, but here no view state is
 * checked.
 */
package app.background.edit

import android.view.View
import com.app.studio.main.R
import app.binding2.EventBroadcaster
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import background.edit.BackgroundEditActivity

class ShowExitTipAction(val owner: BackgroundEditActivity): (View) -> Unit {
    override fun invoke(view: View) {
        EventBroadcaster.track(oOOOOoOO.oooOOo0o(byteArrayOf(), 0xf8))
        val editor = owner.getString(R.string.change_bg_exit_tip1)
        val targetPackage = owner.getString(R.string.change_bg_exit_tip2)

        BackgroundEditActivity.openEditor(owner, editor, targetPackage)
    }
}
