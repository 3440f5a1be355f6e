/*
 * Shows each AuthPair as a row from the Wi-Fi device detail layout, writing only the pair's value
 * into the row's value view.
 */
package app.landing.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.mvvm.BindingAdapter
import app.databinding3.Layouts
import app.model6.AuthPair
import app.ui.binding.WifiDeviceBinding

class WifiDeviceBinder : BindingAdapter<AuthPair>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Not attached here, because the RecyclerView adds the row itself.
        val inflate = inflater.inflate(Layouts.scenes_item_wifi_device_detail, parent, false)
        return WifiDeviceViewHolder(inflate)
    }

    inner class WifiDeviceViewHolder(view: View) : BindingViewHolder(view) {
        override fun bindItem(item: AuthPair) {
            (binding as WifiDeviceBinding).valueView.text = item.value
        }
    }
}
