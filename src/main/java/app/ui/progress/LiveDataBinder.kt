/*
 * When invoked with a MutableLiveData, it registers a GoldObserver under the given lifecycle
 * owner, so updates arrive only while that owner is active.
 */
package app.ui.progress

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import animation.driver.AnimationState
import lqd.widget.MySelfGoldView

class LiveDataBinder(
    private val liveData: LifecycleOwner,
    internal val target: MySelfGoldView,
    goal: Float
) : Function1<MutableLiveData<AnimationState>, Unit> {
    override fun invoke(p1: MutableLiveData<AnimationState>): Unit = p1.observe(liveData, GoldObserver(this))
}
