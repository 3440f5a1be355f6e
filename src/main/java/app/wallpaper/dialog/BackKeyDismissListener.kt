package app.wallpaper.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * A key listener that consumes the back key so it can't dismiss the dialog
 */
class BackKeyDismissListener : DialogInterface.OnKeyListener {
    override fun onKey(
        dialog: DialogInterface?, keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return false
    }
}
