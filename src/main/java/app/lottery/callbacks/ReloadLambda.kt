/*
 * Ignores its Int argument; shows the holder's fragment prize panel, then plays the win sound.
 */
package app.lottery.callbacks

import kotlin.jvm.internal.Lambda

class ReloadLambda(
    private val outer: ReloadHolder
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        LotteryDialFragment.showPrizePanel(outer.owner)
        LotteryDialFragment.playWinSound(outer.owner)
    }
}
