package app.lottery.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.app.module.lottery.databinding.GameLotteryFragmentDialBinding

/** The coin's animation has ended: the coin goes away again. */
class CoinAnimEndObserver(private val fragment: LotteryDialFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            (fragment.binding as GameLotteryFragmentDialBinding).ivCoin.visibility = View.INVISIBLE
        }
    }
}
