/*
 * Binds MenuDetail items into recycler rows that are all inflated from one layout, with the base
 * adapter calling createViewHolder and then each holder's bind. Binding hands the item to the data
 * binding, then sets the row container's height by item type. Type 1 items also load their icon
 * through Glide with rounded corners. Every size is a dp value converted to pixels with the
 * display density.
 */
package app.mine.menu.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mine.menu.ui.BaseMenuAdapter
import app.mine.databinding.AppDrawables
import app.mine.databinding.AppResources
import com.app.module.mine.databinding.MenuDetailBinding
import com.app.module.mine.model.MenuDetail
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.common.util.ui.DisplayUtils
import com.core.base.framework.di.holder.AppComponentHolder

class MineMenuDetailAdapter : BaseMenuAdapter<MenuDetail>() {

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup)
            : RecyclerView.ViewHolder {
        // Passing false leaves attaching the view to RecyclerView.
        val view = inflater.inflate(AppResources.mine_item_menu_detail, group, false)
        return MenuDetailHolder(view)
    }

    inner class MenuDetailHolder(view: View) : BaseMenuHolder(view) {

        override fun bind(item: MenuDetail) {
            val entity = item
            (binding as MenuDetailBinding).setItem(entity)
            with(binding.container) {
                // Type 1 rows are 60dp tall and show a rounded icon; the others are 48dp tall.
                if (entity.type == 1) {
                    val resources = AppComponentHolder.baseAppComponent.context().resources
                    // Converts dp to px, adding 0.5 before truncation to round, e.g. density 2.0
                    // gives 60*2+0.5=120.5, so 120 px.
                    layoutParams.height = (DisplayUtils.displayMetrics(byteArrayOf(), 132, resources).density * 60f + 0.5f).toInt()
                    val requests = Glide.with(binding.icon)
                    // The avatar drawable shows while loading and when the load fails.
                    val request = requests.load(entity.iconUrl)
                        .placeholder(AppDrawables.mine_icon_avatar)
                        .error(AppDrawables.mine_icon_avatar)
                    val cornerResources = AppComponentHolder.baseAppComponent.context().resources
                    // The corner radius uses the same 60 dp as the row height.
                    val radius = (DisplayUtils.displayMetrics(byteArrayOf(), 132, cornerResources).density * 60f + 0.5f).toInt()
                    request.apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
                        .into(binding.icon)
                } else {
                    val resources = AppComponentHolder.baseAppComponent.context().resources
                    // At density 3.0 this gives 48*3+0.5=144.5, so 144 px.
                    layoutParams.height = (DisplayUtils.displayMetrics(byteArrayOf(), 132, resources).density * 48f + 0.5f).toInt()
                }
            }
        }
    }
}
