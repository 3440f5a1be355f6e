/*
 * Closes the folder popup when a touch lands outside it, logging before it dismisses. Returning
 * false leaves every event, outside or not, to the popup's normal handling.
 */
package app.gallery.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View

internal class FolderTouchListener(private val popupWindow: FolderPopupWindow) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 238),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 90)
            )
            popupWindow.dismiss()
        }
        return false
    }
}
