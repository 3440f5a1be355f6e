package app.lottery.callbacks

import androidx.lifecycle.MutableLiveData
import animation.driver.AnimationState

/** Hands the balance's count-up to [UserGoldObserver], which shows each amount on the wallet. */
class GoldHolder(val owner: LotteryDialFragment) : (MutableLiveData<AnimationState>) -> Unit {
    override fun invoke(state: MutableLiveData<AnimationState>) = state.observe(owner, UserGoldObserver(this))
}
