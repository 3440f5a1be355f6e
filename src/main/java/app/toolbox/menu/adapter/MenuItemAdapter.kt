/*
 * Binds CleanupItem entries into a RecyclerView of tool menu cells. createViewHolder inflates the
 * menu layout and wraps it in MenuViewHolder, which registers a debounced click that reports the
 * tapped view, position and item to the adapter's click listener. bindItem loads the item's icon,
 * then picks the label and background colour from the item's type. Type 511 also reads the shared
 * TorchController.torchOn flag to choose its icon, so the cell shows the current torch state only
 * when it is rebound.
 */
package app.toolbox.menu.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.mvvm.BindingAdapter
import app.route.ext.ViewClickUtils
import app.databinding3.CleanupIcons
import app.databinding3.Layouts
import app.cleaner.main.databinding.BaseSceneTask
import app.cleanup.provider.model.CleanupItem
import app.torch.TorchController
import app.support.text.codec.bytes.StringDecoder
import imageloader.core.view.ext.loadImage
import textcodec.runtime.strings.codec.ByteStringDecoder

class MenuItemAdapter : BindingAdapter<CleanupItem>() {
    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view: View = layoutInflater.inflate(Layouts.cleanupx_tools_item_menu, parent, false)

        return MenuViewHolder(view)
    }

    /**
     * Declared inner so the click handler can read the enclosing adapter's itemClickListener.
     */
    inner class MenuViewHolder(view: View) : BindingViewHolder(view) {
        init {
            // The listener is set once per holder, not on every bind, so it reads layoutPosition
            // at click time to find the item the recycled row currently shows. If no listener is
            // set, the safe call does nothing.
            ViewClickUtils.setOnClickDebounced(view) {
                itemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as CleanupItem
                )
            }
        }

        /**
         * The icon is loaded from item.iconRes before the type switch, so every branch starts from
         * that icon, and only the 511 branch may replace it.
         */
        override fun bindItem(item: CleanupItem) {
            (binding as BaseSceneTask).icon.loadImage(item.iconRes)
            // Fixed tool entries get their own label and colour; 101-104 show the item's title.
            when (item.type) {
                111 -> {
                    binding.textView.text = ByteStringDecoder.decode(byteArrayOf(), 31)

                    // Color.parseColor throws IllegalArgumentException if the decoded text is not
                    // a colour string it accepts, and this holds for every branch's background.
                    binding.root.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 212)))
                }

                211 -> {
                    binding.textView.text = StringDecoder.decode(byteArrayOf(), 28)

                    binding.root.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 204)))
                }

                311 -> {
                    binding.textView.text = ByteStringDecoder.decode(byteArrayOf(), 115)

                    binding.root.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 155)))
                }

                411 -> {
                    binding.textView.text = ByteStringDecoder.decode(byteArrayOf(), 64)

                    binding.root.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 42)))
                }

                511 -> {
                    binding.textView.text = StringDecoder.decode(byteArrayOf(), 149)
                    binding.root.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 119)))

                    // The closed flashlight icon is shown while the torch is off.
                    if (TorchController.torchOn) {
                        // With the torch on, this loads the same icon the first line of bindItem
                        // already loaded.
                        binding.icon.loadImage(item.iconRes)
                    } else {
                        binding.icon.loadImage(CleanupIcons.cleanup_icon_tools_flashlight_close)
                    }
                }

                611 -> {
                    binding.textView.text = StringDecoder.decode(byteArrayOf(), 6)

                    binding.root.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 62)))
                }

                711 -> {
                    binding.textView.text = StringDecoder.decode(byteArrayOf(), 188)

                    binding.root.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 121)))
                }

                811 -> {
                    binding.textView.text = ByteStringDecoder.decode(byteArrayOf(), 53)

                    binding.root.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 79)))
                }

                101 -> {
                    // These four types show the item's own title instead of fixed decoded text.
                    binding.textView.text = item.getTitle()

                    binding.root.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 35)))
                }

                102 -> {
                    binding.textView.text = item.getTitle()

                    binding.root.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 117)))
                }

                103 -> {
                    binding.textView.text = item.getTitle()

                    binding.root.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 109)))
                }

                104 -> {
                    binding.textView.text = item.getTitle()

                    binding.root.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 168)))
                }

                else -> {
                    // Any type not listed above gets this fixed decoded label and colour instead
                    // of its title.
                    binding.textView.text = ByteStringDecoder.decode(byteArrayOf(), 249)

                    binding.root.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 243)))
                }
            }
        }
    }
}
