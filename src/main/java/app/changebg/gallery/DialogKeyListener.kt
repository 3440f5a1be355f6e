package app.changebg.gallery

import android.content.DialogInterface
import android.view.KeyEvent

/** Keeps a dialog that must not be cancelled open on the back key. */
class DialogKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = keyCode == KeyEvent.KEYCODE_BACK
}
