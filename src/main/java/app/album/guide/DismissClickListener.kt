/*
 * Closes the CleanupConfirmDialog when its view is tapped, and does nothing else.
 */
package app.album.guide

import android.view.View

class DismissClickListener(val dialog: CleanupConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
