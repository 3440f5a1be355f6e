/*
 * Binds RecycledItem rows in a RecyclerView: createViewHolder inflates the item layout through
 * data binding and wraps its root in CleanupViewHolder, which sets up two debounced click paths
 * and draws each item. Clicks on the whole row go to the inherited itemClickListener, while clicks
 * on itemLayout go to this adapter's listener. Selection is read from the shared ItemListStore on
 * every bind, so the checkbox shows what that store holds at bind time.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.cleanup.DrawableIds
import app.cleanup.ui.LayoutIds
import com.app.cleanup.databinding.CleanupItemBinding
import app.page.model.RecycledItem
import app.task.ItemListStore
import app.video.util.TimeUtils
import app.route.ext.setOnClickDebounced
import app.ui.mvvm.BindingAdapter
import app.image.ImageLoader

class CleanupAdapter : BindingAdapter<RecycledItem>() {

    /**
     * Kept apart from the inherited itemClickListener; it receives only clicks on the itemLayout
     * child.
     */
    var listener: ItemSelectListener<RecycledItem>? = null

    interface ItemSelectListener<in T> {
        fun onItemClick(v: View, position: Int, item: T)
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val inflate =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, LayoutIds.cleanupx_item_recycled, parent, false).root
        return CleanupViewHolder(inflate)
    }


    inner class CleanupViewHolder : BindingViewHolder {

        constructor(itemView: View) : super(itemView) {
            // Both handlers look up the item by layoutPosition when the click happens, so a
            // recycled holder reports the row it currently shows.
            itemView.setOnClickDebounced {
                itemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as RecycledItem
                )
            }
            (binding as CleanupItemBinding).itemLayout.setOnClickDebounced {
                listener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as RecycledItem
                )
            }
        }


        override fun bindItem(data: RecycledItem) {
            // A null store value counts as an empty selection, so every checkbox shows unselected;
            // membership uses RecycledItem equality.
            val mode = ItemListStore.getInstance().items.value ?: listOf()
            val selectResId =
                if (data in mode) {
                    DrawableIds.cleanupx_checkbox_selected
                } else {
                    DrawableIds.cleanupx_checkbox_unselected
                }
            (binding as CleanupItemBinding).checkbox.setBackgroundResource(selectResId)

            // When extraValue is null this block is skipped and sizeText is left as it is.
            data.extraValue?.let {
                val sizeText = binding.sizeText
                // The day count from daysSince(extraValue) is placed between two helper-produced
                // pieces.
                sizeText.text = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o00ooO00(byteArrayOf(), 235, sizeText)
                    .append(TimeUtils.daysSince(data.extraValue).toString())
                    .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 99))
                    .toString()
            }
            // The thumbnail is loaded from data.path into the view the loader is scoped to.
            ImageLoader.with(binding.thumbnail)
                .asDrawable()
                .load(data.path)
                .into(binding.thumbnail)
            if (data.name == oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 47)) oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oO0o0O00(
                byteArrayOf(),
                49,
                binding.badge,
                0
            ) else oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oO0o0O00(
                byteArrayOf(),
                166,
                binding.badge,
                8
            )
        }
    }


}
