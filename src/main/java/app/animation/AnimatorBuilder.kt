/*
 * Acts as a function over a MutableLiveData of AnimationState: invoking it subscribes to that live
 * data under animatorRes, with an ItemAdapter built around this instance as the observer. The
 * view, bounds, container and callback are kept as public properties.
 */
package app.animation

import android.view.ViewGroup
import android.widget.ImageView
import app.animation.ViewAnimator.AnimatorCallback
import app.animation.ViewAnimator.Bounds
import animation.driver.AnimationState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

class AnimatorBuilder(
    val animatorRes: LifecycleOwner,
    val updateCallback: AnimatorCallback?,
    val view: ImageView,
    val start: Bounds,
    val end: Bounds,
    val container: ViewGroup,
    durationMs: Long
) : Function1<MutableLiveData<AnimationState>, Unit> {

    /**
     * Observation is tied to the animatorRes lifecycle, so LiveData delivers updates only while
     * that owner is active and drops the observer once it is destroyed.
     */
    override fun invoke(builder: MutableLiveData<AnimationState>) {
        builder.observe(
            animatorRes,
            ItemAdapter<Any>(this)
        )
    }

}
