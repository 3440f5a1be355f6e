/*
 * Consumes back-key events whose repeatCount is 0, so back does not dismiss a dialog that uses
 * this listener.
 */
package ui.base

import android.content.DialogInterface
import android.view.KeyEvent

object BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event!!.repeatCount == 0) {
            true
        } else false
    }
}
