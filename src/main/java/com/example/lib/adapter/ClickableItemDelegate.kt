/*
 * Gives each item view a click listener, then lets the subclass fill the view through bindItem.
 */
package com.example.lib.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate

/** A MultiType item delegate whose item views report clicks to [onItemClickListener]. */
abstract class ClickableItemDelegate<T, VH : RecyclerView.ViewHolder> : ItemViewDelegate<T, VH>() {

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    var onItemClickListener: OnItemClickListener<T>? = null

    override fun onBindViewHolder(holder: VH, item: T) {
        // Set anew on each bind, so a recycled view reports the item it last showed.
        holder.itemView.setOnClickListener {
            val position = holder.adapterPosition
            // NO_POSITION means the holder has left the adapter, so that click is dropped.
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(it, position, item)
        }
        bindItem(holder, item)
    }

    abstract fun bindItem(holder: VH, item: T)
}
