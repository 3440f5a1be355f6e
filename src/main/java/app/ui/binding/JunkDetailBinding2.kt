package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.model6.Bundle2
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of cleanup_item_junk_detail_parent, a group of the junk detail list. */
class JunkDetailBinding2(root: View) : StaticBinding(root) {
    val icon: ImageView = find(R.id.item_check_iv)
    val name: TextView = find(R.id.name)
    val title: TextView = find(R.id.title)

    /** Shows the group's name and whether all its rows are checked. */
    fun setItem(item: Bundle2) {
        name.text = item.name
        icon.isSelected = item.hidden
    }
}
