/*
 * Binds picture cards in a RecyclerView from ImageItem values. Each card shows three text fields
 * and a loading label, and its image view is sized to the item's width and height. The picture is
 * loaded from key at that same size, and taps go through a debounced ImageActionHandler.
 */
package app.image.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.databinding.LayoutIds
import app.image.model.ImageItem
import app.imageloader.core.ImageLoader
import app.route.ext.ViewClickUtils

internal class ImageDelegate(val mListener: ImageClickListener) :
    AdapterDelegate() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.change_bg_item_show_image, parent, false)
        return CardItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, any: Any) {
        val viewHolder = holder as CardItemViewHolder
        val itemBean = any as ImageItem
        ViewClickUtils.setOnClickDebounced(viewHolder.cardView, ImageActionHandler(this, viewHolder, itemBean))
        // Under the companion factory's mapping, these three fields show the name, hot and
        // likeCount values.
        viewHolder.imageText.text = itemBean.url
        viewHolder.userCountText.text = itemBean.type
        viewHolder.zanText.text = itemBean.description
        // Reset on every bind, because a recycled holder may keep an earlier row's state.
        viewHolder.loadingText.visibility = View.VISIBLE
        val layoutParams = viewHolder.imageView.layoutParams
        layoutParams.width = itemBean.width
        layoutParams.height = itemBean.height
        // Reassigning layoutParams makes the view request a new layout, so the cell takes its
        // final size before the picture arrives.
        viewHolder.imageView.layoutParams = layoutParams
        ImageLoader.with(viewHolder.imageView).load(itemBean.key)
            .override(itemBean.width, itemBean.height)
            .listener(HideOnLoadListener(viewHolder)).into(viewHolder.imageView)
    }


    val listener get() = mListener

    fun positionOf(holder: RecyclerView.ViewHolder) = holder.bindingAdapterPosition

    interface ImageClickListener {
        fun onItemClick(imageView: View, position: Int, tag: String?)
    }
}
