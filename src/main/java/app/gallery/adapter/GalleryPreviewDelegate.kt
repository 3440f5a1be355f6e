/*
 * Inflates a gallery preview row and binds one MediaItem to it. Binding loads the item's image
 * into the thumbnail at a third of full size, center-cropped. It then either passes the indicator
 * view to SpanStyler or hides it, depending on the item's path. Row clicks are debounced and
 * forwarded with the row's layout position and the list item at that position. A one-time setup,
 * guarded by the shared PreviewSetup.initialized flag, runs on the first bind across every holder.
 */
package app.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.resources.CleanupResourceIds
import app.data.databinding.StringHolder
import app.data.model.MediaItem
import app.databinding3.Layouts
import app.gallery.preview.PreviewSetup
import app.image.loader.ImageLoader
import app.route.ext.ViewClickUtils
import app.strings.codec.ByteStringDecoder
import app.strings.view.SpanStyler
import app.ui.mvvm.BindingAdapter

/**
 * 媒体预览 Delegate。
 *
 * 渲染单条 [MediaItem]：加载缩略图、按路径切换角标，并转发点击事件。
 */
class GalleryPreviewDelegate :
    BindingAdapter<MediaItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {

        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to RecyclerView.
        val itemView = inflater.inflate(
            Layouts.cleanupx_item_gallery_preview,
            parent,
            false
        )

        return PreviewViewHolder(itemView)
    }

    inner class PreviewViewHolder(view: View) :
        BindingAdapter<MediaItem>.BindingViewHolder(view) {

        init {
            // The listener is read at click time, so one set after the holder exists still gets
            // clicks, and a click with no listener does nothing.
            ViewClickUtils.setOnClickDebounced(view) { clickedView ->
                itemClickListener?.let { listener ->

                    val position = layoutPosition
                    // 列表元素为空时抛出 NullPointerException。
                    val item = differ.currentList[position] as MediaItem

                    listener.onItemClick(
                        clickedView,
                        position,
                        item
                    )
                }
            }
        }

        /**
         * 渲染当前媒体预览项：加载封面并更新角标。
         *
         * @param item 当前列表项数据
         */
        override fun bindItem(item: MediaItem) {

            // Any other binding type makes this cast throw ClassCastException.
            val binding = this.binding as StringHolder

            // 仅在首次绑定时执行一次初始化。
            if (!PreviewSetup.initialized) {
                CleanupResourceIds(binding.thumbnail).update()
                // The flag is set only after update returns, so if update throws, the setup runs
                // again on the next bind.
                PreviewSetup.initialized = true
            }

            // 加载缩略图
            ImageLoader.with(
                binding.thumbnail
            )
                .load(item.artist)
                .thumbnail(0.33f)
                .centerCrop()
                .into(binding.thumbnail)

            // 路径匹配时交由 SpanStyler 处理角标，否则隐藏角标。
            if (item.path == ByteStringDecoder.decode(byteArrayOf(), 185)) {
                SpanStyler.apply(
                    byteArrayOf(),
                    5,
                    binding.indicator,
                    0
                )
            } else {
                // Holders are recycled, so this branch also clears an indicator left visible by an
                // earlier item.
                binding.indicator.visibility = View.GONE
            }
        }
    }
}
