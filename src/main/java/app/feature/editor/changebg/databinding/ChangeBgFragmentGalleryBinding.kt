/*
 * Wraps an already inflated change_bg_fragment_gallery root and looks up each listed view when
 * constructed; unlike the tabs package's bindings, inflate calls LayoutInflater directly rather
 * than DataBindingUtil, and no DataBindingComponent is taken.
 */
package app.feature.editor.changebg.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feature.editor.changebg.R
import app.scenes.databinding.StaticBinding

/** Binding of change_bg_fragment_gallery: the folder title bar, the photo grid and the ad frame. */
class ChangeBgFragmentGalleryBinding(root: View) : StaticBinding(root) {
    val backButton: ImageView = find(R.id.back_button)
    val titleLayout: View = find(R.id.title_layout)
    val contentLayout: View = find(R.id.content_layout)
    val titleText: TextView = find(R.id.title_text)
    val mainImage: ImageView = find(R.id.main_image)
    val recyclerView: RecyclerView = find(R.id.recycler_view)
    val contentFrame: FrameLayout = find(R.id.content_frame)

    companion object {
        // When attachToParent is true, LayoutInflater.inflate returns parent itself, so the
        // binding is then built on parent rather than on the layout's root.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ChangeBgFragmentGalleryBinding(inflater.inflate(R.layout.change_bg_fragment_gallery, parent, attachToParent))
    }
}
