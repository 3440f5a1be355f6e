package app.camera.adapter

import app.camera.R
import app.camera.model.TabItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The camera home page's grid of effects: each shows its icon and title. */
class HomeTypeAdapter(items: MutableList<TabItem>) :
    BaseQuickAdapter<TabItem, BaseViewHolder>(R.layout.magic_item_home_type, items) {

    override fun convert(holder: BaseViewHolder, item: TabItem) {
        holder.setImageResource(R.id.typeIcon, item.icon)
        holder.setText(R.id.typeTitle, item.title)
    }
}
