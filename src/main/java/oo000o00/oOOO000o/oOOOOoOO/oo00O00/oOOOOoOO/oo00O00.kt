package oo000o00.oOOO000o.oOOOOoOO.oo00O00.oOOOOoOO

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** BaseQuickAdapter under the renamed library name its callers extend: O0O00O adds child click ids, o000oOoO binds an item. */
abstract class oo00O00<T, VH : BaseViewHolder>(layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VH>(layoutResId, data) {

    fun O0O00O(vararg viewIds: Int) = addChildClickViewIds(*viewIds)

    abstract fun o000oOoO(holder: VH, item: T)

    override fun convert(holder: VH, item: T) = o000oOoO(holder, item)
}
