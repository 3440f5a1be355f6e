/*
 * Looks up the title text and the zoomable picture in the given root once, at construction, and
 * holds the action listener that the screen sets.
 */
package com.photo.core.ui.databinding

import android.view.View
import android.widget.TextView
import app.photo.picture.PictureActivity
import app.scenes.databinding.StaticBinding
import com.github.chrisbanes.photoview.PhotoView
import com.photo.core.ui.R

/** Binding of photo_activity_result_picture, the photo result screen: its title and the zoomable picture. */
class PhotoActivityResultPictureBinding(root: View) : StaticBinding(root) {
    val tvTitle: TextView = find(R.id.tv_title)
    val ivPicture: PhotoView = find(R.id.iv_picture)

    /**
     * Anyone can read it, but it is written only through setListener, and it stays null until that
     * is called.
     */
    var listener: PictureActivity.ActionListener? = null
        private set

    fun setListener(listener: PictureActivity.ActionListener?) {
        this.listener = listener
    }
}
