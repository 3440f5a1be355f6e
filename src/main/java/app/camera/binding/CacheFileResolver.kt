/*
 * Wraps the inflated photo page's root and gives callers its picture grid. The companion's inflate
 * builds the view and this binding together through DataBindingUtil.
 */
package app.camera.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.scenes.databinding.StaticBinding

/** Binding of photo_fragment_photo, the gallery's photo page: the grid of the phone's pictures. */
open class CacheFileResolver(root: View) : StaticBinding(root) {
    val recyclerView: RecyclerView = find(R.id.recycler_view)

    companion object {
        // If DataBindingUtil answers null, the !! throws here rather than at a later use.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CacheFileResolver =
            DataBindingUtil.inflate<CacheFileResolver>(inflater, R.layout.photo_fragment_photo, parent, attachToParent)!!
    }
}
