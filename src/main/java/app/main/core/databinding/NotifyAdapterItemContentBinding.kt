/*
 * Finds a message row's five views once, when the binding is built over the row, so the adapter
 * can set them without looking each one up again.
 */
package app.main.core.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** A row of the notification tool's message list (notify_adapter_item_content). */
class NotifyAdapterItemContentBinding(root: View) : StaticBinding(root) {
    val container: View = find(R.id.container)
    val icon: ImageView = find(R.id.icon)
    val title: TextView = find(R.id.title)
    val subtitle: TextView = find(R.id.subtitle)
    val selectIcon: ImageView = find(R.id.select_icon)
}
