/*
 * Lets callers handle child-view clicks with an adapter typed BaseQuickAdapter<Any,
 * BaseViewHolder> instead of the star-projected one the library passes.
 */
package oo000o00.oOOO000o.oOOOOoOO.oo00O00.oOOOOoOO.OooO0o0

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** BaseQuickAdapter's child-view click listener under the renamed library name its callers implement. */
interface oOOOOoOO : OnItemChildClickListener {
    fun oOOOOoOO(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int)

    /**
     * The cast changes only the static type, since generic arguments are erased at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        oOOOOoOO(adapter as BaseQuickAdapter<Any, BaseViewHolder>, view, position)
}
