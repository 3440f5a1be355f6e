/*
 * Lists AuthPair entries; each row is inflated from the wifi device layout and shows only the
 * pair's name.
 */
package app.landing.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.Layouts
import app.model6.AuthPair
import app.ui.binding.WifiDeviceBinding2
import app.ui.mvvm.BindingAdapter

class WifiDeviceAdapter : BindingAdapter<AuthPair>() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(Layouts.scenes_item_wifi_device, parent, false)
        return WifiDeviceHolder(view)
    }

    inner class WifiDeviceHolder(itemView: View) : BindingViewHolder(itemView) {
        override fun bindItem(item: AuthPair) {
            // The cast assumes the binding was built from the layout inflated in createViewHolder.
            val mark = (binding as WifiDeviceBinding2).nameText
            mark.setText(item.name)
        }
    }
}
