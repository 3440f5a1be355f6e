/*
 * Reports a tapped Cookie row, dismisses the owning RecycleConfirmFragment, then forwards the tap
 * to its adapter when the cookie's domain is non-empty.
 */
package app.album.guide

import android.view.View
import ui.base.BaseRecyclerAdapter
import app.ui.common.EventReporter
import app.data.model.Cookie

/**
 * 弹窗列表项的点击监听器：上报点击事件并关闭弹窗，
 * domain 非空时再把点击转发给弹窗上设置的监听器。
 */
class DialogItemClickListener(
    private val dialog: RecycleConfirmFragment
) : BaseRecyclerAdapter.OnItemClickListener<Cookie> {

    override fun onItemClick(view: View, position: Int, item: Cookie) {
        // 上报点击事件
        val url = item.value
        // The event string is the result of oooOOo0o with the cookie value appended to it.
        EventReporter.postEvent(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 67) + url
        )
        
        // 关闭弹窗
        dialog.dismiss()
        
        // 转发给弹窗的点击监听器
        if (item.domain.isNotEmpty()) {
            // Nothing is forwarded when adapter is null.
            dialog.adapter?.onItemClick(view, position, item)
        }
    }
}
