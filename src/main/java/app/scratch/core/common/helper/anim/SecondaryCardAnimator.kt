package app.scratch.core.common.helper.anim

import android.view.animation.LinearInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** The card animator whose count runs evenly. */
class SecondaryCardAnimator(owner: LifecycleOwner, binder: (MutableLiveData<Any?>) -> Unit) :
    CardAnimator(owner, binder, LinearInterpolator())
