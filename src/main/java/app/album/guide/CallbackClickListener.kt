/*
 * On click, informs the dialog's listener, if one is set, of cancellation and then dismisses the
 * dialog.
 */
package app.album.guide

import android.view.View

class CallbackClickListener(val dialog: CleanupConfirmDialog): View.OnClickListener {

    override fun onClick(view: View) {
        dialog.listener?.onCancel()
        dialog.dismiss()
    }
}
