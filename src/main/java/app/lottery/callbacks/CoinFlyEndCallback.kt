package app.lottery.callbacks

import com.app.module.common.user.wallet.balance.BalanceManager
import com.app.module.lottery.databinding.GameLotteryFragmentDialBinding

/** The coins have landed on the balance: it shows the new amount. */
class CoinFlyEndCallback(private val fragment: LotteryDialFragment) : () -> Unit {
    override fun invoke() {
        (fragment.binding as GameLotteryFragmentDialBinding).balanceView
            .setBalance(BalanceManager.getInstance().currentBalance())
    }
}
