/*
 * Shows Entry items as menu rows built from mine_item_menu on top of BaseMenuAdapter.
 * MenuViewHolder forwards debounced clicks to itemClickListener, passing the item read from the
 * data source at its current layout position. bind stores the item in a MineMenuBinding, then
 * chooses by type between a Lottie animation and a static drawable. Each of the two helpers hides
 * the other view, so a reused holder switches cleanly between the two kinds of icon.
 */
package app.mine.menu.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mine.menu.ui.BaseMenuAdapter
import app.mine.R
import app.mine.databinding.MineMenuBinding
import app.model4.Entry
import app.route.ext.setOnClickDebounced
import app.strings.StringDecoder
import codec.text.TextDecoder

class MineMenuAdapter : BaseMenuAdapter<Entry>() {

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return MenuViewHolder(inflater.inflate(R.layout.mine_item_menu, group, false))
    }

    inner class MenuViewHolder(view: View) : BaseMenuHolder(view) {
        init {
            view.setOnClickDebounced {
                // layoutPosition is read when the click happens, not when the row was bound, so a
                // row that has moved since its last bind still reports the item it now shows.
                itemClickListener?.onItemClick(it, layoutPosition, dataSource().items()[layoutPosition] as Entry)
            }
        }

        fun playLottie(json: String, folder: String) {
            (binding as MineMenuBinding).staticIcon.visibility = View.GONE
            binding.lottieView.visibility = View.VISIBLE
            binding.lottieView.imageAssetsFolder = folder
            binding.lottieView.setAnimation(json)
        }

        fun showStaticIcon(resId: Int) {
            (binding as MineMenuBinding).lottieView.visibility = View.GONE
            binding.staticIcon.visibility = View.VISIBLE
            binding.staticIcon.setImageResource(resId)
        }

        override fun bind(item: Entry) {
            (binding as MineMenuBinding).item = item
            // Types 0 and 2 show an animation, the others a static icon
            when (item.type) {
                0 -> playLottie(
                    TextDecoder.decode(byteArrayOf(), 9),
                    StringDecoder.decode(byteArrayOf(), 217),
                )
                1 -> showStaticIcon(R.drawable.mine_icon_lottery_card)
                2 -> playLottie(
                    StringDecoder.decode(byteArrayOf(), 25),
                    TextDecoder.decode(byteArrayOf(), 23),
                )
                3 -> showStaticIcon(R.drawable.mine_icon_phrase)
                4 -> showStaticIcon(R.drawable.mine_icon_setting)
                // Types outside 0 to 5 match no branch, so both views keep whatever state the
                // layout or a previous bind left them in.
                5 -> showStaticIcon(R.drawable.mine_icon_about)
            }
        }
    }
}
