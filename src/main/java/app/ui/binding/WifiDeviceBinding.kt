package app.ui.binding

import android.view.View
import android.widget.TextView
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of scenes_item_wifi_device_detail: one detail line. */
class WifiDeviceBinding(root: View) : StaticBinding(root) {
    val valueView: TextView = find(R.id.value_view)
}
