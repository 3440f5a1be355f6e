package app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list adapter of one row layout over [data] (BaseQuickAdapter); subclasses fill each row in convert. */
abstract class BaseMagicItemProvider<T>(layoutResId: Int, data: List<T>) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data.toMutableList())
