package app.animation

import android.view.ViewGroup
import android.widget.ImageView
import app.animation.ViewAnimator.AnimatorCallback
import app.animation.ViewAnimator.Bounds
import animation.driver.AnimationState
import oOOO000o.o0O0000O.o0o00oo0
import oOOO000o.oo00O00.oooo0O0.o0OOOO00_2

class AnimatorBuilder(
    val animatorRes: o0OOOO00_2,
    val updateCallback: AnimatorCallback?,
    val view: ImageView,
    val start: Bounds,
    val end: Bounds,
    val container: ViewGroup,
    durationMs: Long
) : Function1<o0o00oo0<AnimationState>, Unit> {

    override fun invoke(builder: o0o00oo0<AnimationState>) {
        builder.observe(
            animatorRes,
            ItemAdapter<Any>(this)
        )
    }

}
