package app.main.core.databinding

import android.view.View
import android.widget.CompoundButton
import app.gallery.model2.PreviewItem
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** A row of the notification tool's app list (notify_adapter_item_app): the app's name on its switch. */
class NewsAdBinding(root: View) : StaticBinding(root) {
    val notifyAppSwitch: CompoundButton = find(R.id.notify_app_switch)

    fun setItem(item: PreviewItem?) {
        notifyAppSwitch.text = item?.label
        notifyAppSwitch.isChecked = item?.selected ?: false
    }
}
