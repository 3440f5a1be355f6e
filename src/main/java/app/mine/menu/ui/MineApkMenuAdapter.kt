/*
 * Shows Empty items as menu rows built from mine_item_menu_apk on top of BaseMenuAdapter. Each
 * ApkMenuViewHolder forwards debounced clicks to itemClickListener, passing the item looked up at
 * the holder's current layout position, and bind fills a MineApkMenuBinding.
 */
package app.mine.menu.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mine.menu.ui.BaseMenuAdapter
import app.mine.R
import app.mine.databinding.MineApkMenuBinding
import app.model4.Empty
import app.route.ext.setOnClickDebounced

class MineApkMenuAdapter : BaseMenuAdapter<Empty>() {

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return ApkMenuViewHolder(inflater.inflate(R.layout.mine_item_menu_apk, group, false))
    }

    inner class ApkMenuViewHolder(view: View) : BaseMenuHolder(view) {
        init {
            view.setOnClickDebounced {
                itemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    dataSource().items()[layoutPosition] as Empty
                )
            }
        }

        override fun bind(item: Empty) {
            (binding as MineApkMenuBinding).item = item
            // Only type 0 is handled: it hides the animation and shows the static icon. Any other
            // type leaves both views as the layout or a reused holder's last bind set them.
            if (item.type == 0) {
                val icon = R.drawable.mine_icon_god_of_wealth
                binding.lottieView.visibility = View.GONE
                binding.staticIcon.visibility = View.VISIBLE
                binding.staticIcon.setImageResource(icon)
            }
        }
    }
}
