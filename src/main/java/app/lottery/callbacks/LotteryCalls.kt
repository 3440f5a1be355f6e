/*
 * Extension properties and setters that give the dial page's callbacks short names for adapter,
 * residue view, binding and view model members. The binding getters cast ViewDataBinding to
 * GameLotteryFragmentDialBinding, so they throw ClassCastException on any other binding.
 */
package app.lottery.callbacks

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.app.module.common.user.wallet.balance.BalanceView
import com.app.module.lottery.databinding.GameLotteryFragmentDialBinding
import com.app.module.lottery.databinding.GameLotteryLayoutLotteryBinding
import app.lottery.adapter.LotteryAwardAdapter
import app.lottery.residue.ResidueDegreeView
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Maps Kotlin property syntax onto the adapter's own getter and setter for the item click
 * listener.
 */
internal var LotteryAwardAdapter.onItemClickListener: OnItemClickListener?
    get() = getOnItemClickListener()
    set(value) = setOnItemClickListener(value)

internal fun ResidueDegreeView.setAutoNum(num: Int) {
    autoNum = num
}

internal fun ResidueDegreeView.setAutoLottery(auto: Boolean) {
    autoLottery = auto
}

// The dial page's views and view model under the names its callbacks use.
internal val ViewDataBinding.animImage: ImageView
    get() = (this as GameLotteryFragmentDialBinding).ivCoin

/**
 * The dial's inner layout binding, from which startButton then takes ivStart.
 */
internal val ViewDataBinding.dialLayout: GameLotteryLayoutLotteryBinding
    get() = (this as GameLotteryFragmentDialBinding).layoutContent

internal val GameLotteryLayoutLotteryBinding.startButton: View
    get() = ivStart

internal val ViewDataBinding.walletView: BalanceView
    get() = (this as GameLotteryFragmentDialBinding).balanceView

internal val LotteryDialFragment.viewModel
    get() = cartViewModel
