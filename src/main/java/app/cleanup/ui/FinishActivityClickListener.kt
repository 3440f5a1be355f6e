/*
 * Closes the given GalleryPreviewActivity on any click of the view it is attached to.
 */
package app.cleanup.ui

import android.view.View
import app.gallery.preview.GalleryPreviewActivity

class FinishActivityClickListener(private val activity: GalleryPreviewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }

}
