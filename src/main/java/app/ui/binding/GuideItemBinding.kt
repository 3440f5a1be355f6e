/*
 * Holds the icon, title, description and button views of one recommended-tool row, each looked up
 * by id once when the binding is built.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of scenes_item_landing_guide, a recommended tool. */
class GuideItemBinding(root: View) : StaticBinding(root) {
    val icon: ImageView = find(R.id.icon)
    val title: TextView = find(R.id.title)
    val desc: TextView = find(R.id.desc)
    val btn: TextView = find(R.id.btn)
}
