/*
 * Binds the result page by hand: inflate builds the root view, the constructor finds the content
 * view inside it, and Content looks up each of its views. requireViewById throws when an id is
 * absent, so a layout that loses one of these views fails as soon as the binding is made.
 */
package app.magic.core.camera.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.magic.layout.R

/** The magic camera's result page (magic_fragment_result), its content (magic_layout_result) included as [content]. */
class MagicFragmentResultBinding(private val rootView: View) : ViewBinding {

    val content = Content(rootView.requireViewById(R.id.content))

    override fun getRoot(): View = rootView

    class Content(val root: View) {
        val tvTitle: TextView = root.requireViewById(R.id.tvTitle)
        val btnBack: View = root.requireViewById(R.id.btnBack)
        val resultImage: ImageView = root.requireViewById(R.id.resultImage)
        val resultGroup: View = root.requireViewById(R.id.resultGroup)
        val btnOption: View = root.requireViewById(R.id.btnOption)
        val loadingGroup: View = root.requireViewById(R.id.loadingGroup)
        val rvItems: RecyclerView = root.requireViewById(R.id.rvItems)
        val btnSave: AppCompatButton = root.requireViewById(R.id.btnSave)
        val btnAction: AppCompatButton = root.requireViewById(R.id.btnAction)
        val adContainer: ViewGroup = root.requireViewById(R.id.adContainer)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MagicFragmentResultBinding {
            // attachToRoot is false so that inflate returns the new view itself rather than
            // parent, and the binding needs that view as its root.
            val view = inflater.inflate(R.layout.magic_fragment_result, parent, false)
            // A null parent leaves the view detached even when attachToParent is true.
            if (attachToParent) parent?.addView(view)
            return MagicFragmentResultBinding(view)
        }
    }
}
