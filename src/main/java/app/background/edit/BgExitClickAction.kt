/*
 * Handles an exit click according to the LoadTask view's visibility. When it is visible, it
 * records an event and closes the activity. When it is invisible, it records a different event and
 * opens the exit prompt with two string resources.
 */
package app.background.edit

import android.view.View
import com.app.studio.main.R
import app.binding2.EventBroadcaster
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import background.edit.BackgroundEditActivity

class BgExitClickAction(val owner: BackgroundEditActivity): (View) -> Unit {
    override fun invoke(view: View) {
        val visibility = owner.requireBinding().LoadTask.visibility == View.VISIBLE
        when(visibility){
            true -> {
                EventBroadcaster.track(oOOOOoOO.oooOOo0o(byteArrayOf(), 0xd5))
                owner.finish()
            }
            false -> {
                // This branch runs only when LoadTask is not VISIBLE, so the check splits
                // INVISIBLE from GONE; a GONE view returns early with no event and no prompt.
                val group = owner.requireBinding().LoadTask.visibility == View.INVISIBLE
                if (!group){
                    return
                }
                EventBroadcaster.track(oOOOOoOO.oooOOo0o(byteArrayOf(), 0xab))
                val editor = owner.getString(R.string.change_bg_exit_tip1)
                val targetPackage = owner.getString(R.string.change_bg_exit_tip2)

                BackgroundEditActivity.openEditor(owner, editor, targetPackage)
            }
        }
    }
}
