/*
 * Binds the rows of the account detail list. Each row inflates the menu detail layout and takes
 * its height from its type. A type 1 row loads its value as a rounded picture with Glide; any
 * other row shows the value as text.
 */
package com.app.modules.mine.fragment.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.modules.mine.bean.DetailItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewBinder
import com.gyandroidek.bcctsccl.R

/** A row of the account detail page: type 1 rows are 60dp tall and show a rounded picture, the others 48dp and their value. */
class DetailItemBinder : ItemViewBinder<DetailItem, DetailItemBinder.Holder>() {

    /**
     * Views are looked up once per holder; a layout without any of the three ids makes the !!
     * throw.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)!!
        val value: TextView = view.findViewById(R.id.value)!!
        val icon: ImageView = view.findViewById(R.id.icon)!!
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(inflater.inflate(R.layout.mine_item_menu_detail, parent, false))

    override fun onBindViewHolder(holder: Holder, item: DetailItem) {
        val density = holder.itemView.resources.displayMetrics.density
        holder.name.text = item.name
        val picture = item.type == 1
        // Converts dp to pixels, rounded: at density 3, 60dp gives 180.5, which becomes 180 px,
        // and 48dp gives 144 px.
        holder.itemView.layoutParams.height = (density * (if (picture) 60f else 48f) + 0.5f).toInt()
        holder.icon.visibility = if (picture) View.VISIBLE else View.GONE
        // Every field is set on each bind, so a recycled holder drops the previous row's text and
        // icon visibility.
        holder.value.text = if (picture) "" else item.value
        if (picture) {
            // The placeholder also stands in when loading fails; the corner radius is 60dp in
            // pixels, for example 180 px at density 3.
            Glide.with(holder.icon).load(item.value)
                .placeholder(R.drawable.mine_icon_avatar).error(R.drawable.mine_icon_avatar)
                .apply(RequestOptions.bitmapTransform(RoundedCorners((density * 60f + 0.5f).toInt())))
                .into(holder.icon)
        }
    }
}
