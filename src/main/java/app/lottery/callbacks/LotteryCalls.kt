package app.lottery.callbacks

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.app.module.common.user.wallet.balance.BalanceView
import com.app.module.lottery.databinding.GameLotteryFragmentDialBinding
import com.app.module.lottery.databinding.GameLotteryLayoutLotteryBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.lottery.adapter.LotteryAwardAdapter
import app.lottery.residue.ResidueDegreeView
import com.chad.library.adapter.base.listener.OnItemClickListener
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

// The dial page calls these library members under renamed names.
internal fun <T : Any> Observable<T>.o0O0000O(windowDuration: Long, unit: TimeUnit): Observable<T> =
    throttleFirst(windowDuration, unit)

internal fun LocalBroadcastManager.oo00O00(intent: Intent) = sendBroadcast(intent)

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

internal val ViewDataBinding.dialLayout: GameLotteryLayoutLotteryBinding
    get() = (this as GameLotteryFragmentDialBinding).layoutContent

internal val GameLotteryLayoutLotteryBinding.startButton: View
    get() = ivStart

internal val ViewDataBinding.walletView: BalanceView
    get() = (this as GameLotteryFragmentDialBinding).balanceView

internal val LotteryDialFragment.viewModel
    get() = cartViewModel
