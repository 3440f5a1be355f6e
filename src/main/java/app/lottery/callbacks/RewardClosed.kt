/*
 * After a prize dialog closes, any result except -1 flies the coins, and auto-draw taps start
 * again.
 */
package app.lottery.callbacks

import com.app.module.lottery.databinding.GameLotteryFragmentDialBinding

internal fun onRewardClosed(fragment: LotteryDialFragment, result: Int) {
    if (result != -1) {
        fragment.showCoinFly()
    }
    if (fragment.isAutoLottery()) {
        (fragment.binding as GameLotteryFragmentDialBinding).layoutContent.ivStart.performClick()
    }
}
