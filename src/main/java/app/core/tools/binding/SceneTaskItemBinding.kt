package app.core.tools.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of scenes_item_task: a step's title, its done mark and its running spinner. */
class SceneTaskItemBinding(root: View) : StaticBinding(root) {
    val title: TextView = find(R.id.title)
    val icon: ImageView = find(R.id.icon)
    val extra: View = find(R.id.extra)
}
