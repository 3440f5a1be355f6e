/*
 * Dismisses the given sort popup when a touch lands outside its window; returning false leaves
 * every touch unconsumed.
 */
package app.cleanup.sort

import android.view.MotionEvent
import android.view.View

class OutsideTouchListener constructor(private val  popupWindow: SortPopupWindow) : View.OnTouchListener{
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if(event.action == MotionEvent.ACTION_OUTSIDE){
            popupWindow.dismiss()
        }
        return false
    }

}
