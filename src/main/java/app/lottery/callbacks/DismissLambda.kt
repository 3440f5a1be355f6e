/*
 * Ignores its Int argument; shows the owner's prize panel, then plays the win sound.
 */
package app.lottery.callbacks

import kotlin.jvm.internal.Lambda

class DismissLambda(
    private val owner: LotteryDialFragment
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        LotteryDialFragment.showPrizePanel(owner)
        LotteryDialFragment.playWinSound(owner)
    }
}
