package app.magic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list adapter of one row layout (BaseQuickAdapter) whose rows are filled by [bindItem]. */
abstract class BaseMagicItemProvider(layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    abstract fun bindItem(holder: BaseViewHolder, item: Any)

    override fun convert(holder: BaseViewHolder, item: Any) = bindItem(holder, item)

    /** The row tap listener, as the pages set it (BaseQuickAdapter has only its get and set functions). */
    var onItemClickListener: OnItemClickListener?
        @JvmName("itemClickListener") get() = getOnItemClickListener()
        @JvmName("itemClickListener") set(value) = setOnItemClickListener(value)

    /** Shows [items] as the list's rows. */
    fun setItems(items: List<Any>) = setList(items)

    /** The same, under the name the model page calls. */
    fun setData(items: List<Any>) = setList(items)
}
