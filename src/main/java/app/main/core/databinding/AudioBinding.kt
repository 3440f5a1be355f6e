/*
 * Looks up one sound-tool row's icon, title and subtitle once, when the binding is built over the
 * row view.
 */
package app.main.core.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** A row of the sound tools' list (audio_adapter_item). */
class AudioBinding(root: View) : StaticBinding(root) {
    val icon: ImageView = find(R.id.icon)
    val title: TextView = find(R.id.title)
    val subtitle: TextView = find(R.id.subtitle)
}
