/*
 * Raises the dialog's guide count and saves it through KeyValueStore, leaving the dialog open.
 */
package app.album.guide

import android.view.View
import app.ui.common.KeyValueStore

class CountClickListener(val dialog: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.guideState++
        KeyValueStore.getInstance().saveGuideCount(dialog.guideState)
    }
}
