package app.camera.tabs

import android.content.DialogInterface

/** Runs [onDismiss] when a dialog is gone. */
class DismissCallbackWrapper(private val onDismiss: () -> Unit) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) = onDismiss()
}
