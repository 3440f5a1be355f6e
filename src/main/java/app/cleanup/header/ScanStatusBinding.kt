/*
 * Looks up the nine views of the scan status card once, when the binding is built, through the
 * inherited find call on the given root. It exposes them as read-only properties, so callers reach
 * each view without repeating the lookup.
 */
package app.cleanup.header

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of vest_clean_header, the scan status card of the home header. */
class ScanStatusBinding(root: View) : StaticBinding(root) {
    val icon: ImageView = find(R.id.icon)
    val titleText: TextView = find(R.id.title_text)
    val actionText: TextView = find(R.id.action_text)
    val primaryText: TextView = find(R.id.primary_text)
    val progressBar: ProgressBar = find(R.id.progress_bar)
    val loadingIcon: ImageView = find(R.id.loading_icon)
    val button: View = find(R.id.button)
    val dot: View = find(R.id.dot)
    val tooltipAnchor: ViewGroup = find(R.id.tooltip_anchor)
}
