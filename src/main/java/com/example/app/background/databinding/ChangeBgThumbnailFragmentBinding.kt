/*
 * Looks each view up once, when the binding is made around an inflated root.
 */
package com.example.app.background.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.scenes.databinding.StaticBinding
import app.wallpaper.R

/** Binding of change_bg_thumbnail_fragment: a category's name and its row of thumbnails. */
class ChangeBgThumbnailFragmentBinding(root: View) : StaticBinding(root) {
    /**
     * Found at construction through StaticBinding.find.
     */
    val testText: TextView = find(R.id.test_text)
    val recycleView: RecyclerView = find(R.id.recycle_view)

    companion object {
        // Inflates change_bg_thumbnail_fragment with the given inflater and wraps its root; parent
        // and attachToParent pass to the inflater unchanged, so false leaves attaching to the
        // caller.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ChangeBgThumbnailFragmentBinding(inflater.inflate(R.layout.change_bg_thumbnail_fragment, parent, attachToParent))
    }
}
