package com.example.cleanup.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.item.CleanupMenuItem
import com.example.cleanup.base.BaseMenuItem
import com.example.core.model.MenuEntry
import com.example.lib.adapter.ClickableItemDelegate

/** Shows a menu page's entries in the page's item style: the icon of the entry's function and its badge. */
class CleanupMenuDelegate : ClickableItemDelegate<MenuEntry, CleanupMenuDelegate.Holder>() {

    var itemStyle: BaseMenuItem? = null

    class Holder(view: View, val icon: ImageView, val name: TextView, val badge: View?) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): Holder {
        val style = itemStyle ?: CleanupMenuItem().also { itemStyle = it }
        // the style keeps the views it made last, so they are taken at once
        val view = style.createView(LayoutInflater.from(context), parent)
        val name = style.getNameView()
        if (style.titleColor != 0) name.setTextColor(ContextCompat.getColor(context, style.titleColor))
        name.textSize = style.titleFontSize
        return Holder(view, style.getIconView(), name, style.getFooterView())
    }

    override fun bindItem(holder: Holder, item: MenuEntry) {
        holder.icon.setImageResource(item.iconRes)
        holder.badge?.visibility = if (item.showBadge) View.VISIBLE else View.GONE
    }
}
