/*
 * Handles taps on a list item's small red-packet button. It broadcasts an event chosen by
 * position, then marks that prize unavailable in both the fragment's list and the ViewModel
 * records. It also refreshes the row, spins the dial to the prize's type and saves the records.
 */
package app.lottery.callbacks

import android.view.View
import app.chart.scale.ZoomController
import app.lottery.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.binding2.EventBroadcaster

/**
 * 红包列表项点击监听器
 */
class LotteryItemClickListener(
    private val owner: LotteryDialFragment
) : oo000o00.oOOO000o.oOOOOoOO.oo00O00.oOOOOoOO.OooO0o0.oOOOOoOO {

    override fun oOOOOoOO(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.lottery_small_red_packet_btn) {
            // 根据位置触发不同红包事件
            when (position) {
                // Only positions 0 to 2 broadcast; any other position skips the broadcast but
                // still runs the steps below.
                0 -> EventBroadcaster.broadcast(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 16))
                1 -> EventBroadcaster.broadcast(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 38))
                2 -> EventBroadcaster.broadcast(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 169))
            }
            // 更新红包可用状态为不可用
            owner.prizeList[position].available = false
            // 通知数据更新
            adapter.notifyItemChanged(position)
            owner.spinToPrize(
                owner.prizeList[position].type,
                ZoomController.getInstance().calculateZoom()
            )
            // When recordData has no value or no records, nothing is marked here, but saveRecords
            // still runs.
            owner.viewModel.recordData.value?.records?.get(position)?.available = false // 更新 ViewModel 中的可用状态
            owner.viewModel.saveRecords()
        }
    }
}
