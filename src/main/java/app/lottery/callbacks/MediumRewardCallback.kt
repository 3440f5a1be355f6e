package app.lottery.callbacks

/** The medium prize's dialog is gone: the coins fly to the balance if they were taken, and the dial draws again if it draws by itself. */
class MediumRewardCallback(private val fragment: LotteryDialFragment) : (Int) -> Unit {
    override fun invoke(result: Int) = onRewardClosed(fragment, result)
}
