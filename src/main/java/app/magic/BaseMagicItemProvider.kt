package app.magic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list adapter of one row layout (BaseQuickAdapter) whose rows are filled by [bindItem]. */
abstract class BaseMagicItemProvider(layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    abstract fun bindItem(holder: BaseViewHolder, item: Any)

    override fun convert(holder: BaseViewHolder, item: Any) = bindItem(holder, item)
}
