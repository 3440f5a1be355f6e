package app.lottery.callbacks

import androidx.lifecycle.Observer

/** The dial has stopped on the prize drawn: its dialog shows a number of coins out of the prize's range. */
class SpinEndObserver(private val fragment: LotteryDialFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val prize = fragment.currentPrize ?: return
        if (value) {
            fragment.showRewardDialog(prize.weight, prize.value.random().toFloat())
        }
    }
}
