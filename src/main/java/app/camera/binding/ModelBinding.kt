/*
 * Holds the model picture page's root and exposes its RecyclerView, which is looked up once at
 * construction. The companion inflates the layout through DataBindingUtil.
 */
package app.camera.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.scenes.databinding.StaticBinding

/** Binding of photo_fragment_model_picture, the gallery's model picture page. */
open class ModelBinding(root: View) : StaticBinding(root) {
    val recyclerView: RecyclerView = find(R.id.recycler_view)

    companion object {
        // The !! throws right here if DataBindingUtil answers null.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ModelBinding =
            DataBindingUtil.inflate<ModelBinding>(inflater, R.layout.photo_fragment_model_picture, parent, attachToParent)!!
    }
}
