/*
 * Click handler that reports an event, shows the adjust and confirm layouts, hides the menu, and
 * unlocks the overlay view before redrawing it.
 */
package app.background.edit

import android.view.View
import background.edit.BackgroundEditActivity
import app.binding2.EventBroadcaster

class ToggleLayoutsAction(private val activity: BackgroundEditActivity) : (View) -> Unit {

    override fun invoke(it: View) : Unit {
        EventBroadcaster.onEvent(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 63))
        activity.binding.adjustLayout.setVisibility(View.VISIBLE)
        activity.binding.confirmLayout.setVisibility(View.VISIBLE)
        // INVISIBLE rather than GONE keeps the menu's space in the layout, so surrounding views do
        // not shift.
        activity.binding.menuLayout.setVisibility(View.INVISIBLE)
        val overlayView = activity.overlayView
        overlayView.locked = false
        overlayView.invalidate()
    }
}
