package app.ui.binding

import android.view.View
import android.widget.TextView
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of scenes_item_wifi_device: one device's name. */
class WifiDeviceBinding2(root: View) : StaticBinding(root) {
    val nameText: TextView = find(R.id.name_text)
}
