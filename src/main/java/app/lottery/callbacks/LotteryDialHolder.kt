package app.lottery.callbacks

import androidx.lifecycle.MutableLiveData
import animation.driver.AnimationState

/** Hands the dial's lead-in animation's state to [LiveStateObserver]: its start counts the draw, its end spins. */
class LotteryDialHolder(val owner: LotteryDialFragment) : (MutableLiveData<AnimationState>) -> Unit {
    override fun invoke(state: MutableLiveData<AnimationState>) = state.observe(owner, LiveStateObserver(this))
}
