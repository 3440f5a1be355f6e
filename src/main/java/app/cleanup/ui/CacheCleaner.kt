/*
 * Routes dialog delete and cancel callbacks to the two lambdas given at construction.
 */
package app.cleanup.ui

import app.album.guide.CleanupConfirmDialog

class CacheCleaner(val caption: () -> Unit, val target: () -> Unit) : CleanupConfirmDialog.Listener {

    override fun delete() {
        caption()
    }

    override fun onCancel() {
        target()
    }
}
