package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of scenes_item_host_delay: one host of the delay test, with its measured delay. */
class HostDelayBinding(root: View) : StaticBinding(root) {
    val icon: ImageView = find(R.id.icon)
    val nameText: TextView = find(R.id.name_text)
    val levelText: TextView = find(R.id.level_text)
    val progressBar: ProgressBar = find(R.id.progress_bar)
    val delayText: TextView = find(R.id.delay_text)
}
