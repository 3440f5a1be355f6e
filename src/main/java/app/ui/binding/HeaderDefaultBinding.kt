package app.ui.binding

import android.view.View
import android.widget.TextView
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of scenes_fragment_landing_header_default, the plain header of a scene's landing page. */
class HeaderDefaultBinding(root: View) : StaticBinding(root) {
    val titleView: TextView = find(R.id.title_view)
    val subtitleView: TextView = find(R.id.subtitle_view)
}
