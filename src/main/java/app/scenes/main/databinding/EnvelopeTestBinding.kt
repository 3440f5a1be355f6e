/*
 * Holds the envelope test page's views, looking each up once when the binding is made; the toolbar
 * and header are nested bindings over their included roots.
 */
package app.scenes.main.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.scenes.databinding.SceneToolbarBinding
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of scenes_fragment_envelope_test: the toolbar, the header with the check's progress, the entry list. */
class EnvelopeTestBinding(root: View) : StaticBinding(root) {
    val layoutToolbar = SceneToolbarBinding(find(R.id.layout_toolbar))
    val layoutHeader = Header(find(R.id.layout_header))
    val ivLoading: ImageView = find(R.id.iv_loading)
    val tvProgress: TextView = find(R.id.tv_progress)
    val tvProgressHint: TextView = find(R.id.tv_progress_hint)
    val recyclerView: RecyclerView = find(R.id.recycler_view)

    /**
     * Header's find searches only under the header's root, so its ids resolve within that include.
     */
    class Header(root: View) : StaticBinding(root) {
        val tvTitle: TextView = find(R.id.tv_title)
        val tvSubtitle: TextView = find(R.id.tv_subtitle)
    }
}
