/*
 * Sets owner.loading to true on each touch-down and returns false, so the event is not consumed
 * and the view's own handling still runs.
 */
package app.background.edit

import android.view.MotionEvent
import android.view.View
import background.edit.BackgroundEditActivity

class TouchFlagListener(val owner: BackgroundEditActivity) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            owner.loading = true
        }
        return false
    }
}
