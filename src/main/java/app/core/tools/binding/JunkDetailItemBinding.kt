package app.core.tools.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.model6.ReportConfig
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of cleanup_item_junk_detail_child, a row of the junk detail list. */
class JunkDetailItemBinding(root: View) : StaticBinding(root) {
    val icon: ImageView = find(R.id.item_check_iv)
    val image: ImageView = find(R.id.image)
    val title: TextView = find(R.id.title)
    val hint: TextView = find(R.id.hint)
    val size: TextView = find(R.id.size)

    /** The row shown; its check box shows whether it is checked. */
    var item: ReportConfig? = null
        set(value) {
            field = value
            icon.isSelected = value?.checked == true
        }
}
