package app.lottery.callbacks

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** Takes a red packet whose draws are all done: it shows as taken, and the day's lottery is stored so. */
class AwardItemClickListener(private val fragment: LotteryDialFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val award = fragment.prizeList.getOrNull(position) ?: return
        if (award.completed) {
            award.completed = false
            adapter.notifyItemChanged(position)
            fragment.cartViewModel.updateLotteryInfo(fragment.cartViewModel.lotteryInfo.value)
        }
    }
}
