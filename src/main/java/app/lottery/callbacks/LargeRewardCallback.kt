package app.lottery.callbacks

/** The large prize's dialog is gone: the coins fly to the balance if they were taken, and the dial draws again if it draws by itself. */
class LargeRewardCallback(private val fragment: LotteryDialFragment) : (Int) -> Unit {
    override fun invoke(result: Int) = onRewardClosed(fragment, result)
}
