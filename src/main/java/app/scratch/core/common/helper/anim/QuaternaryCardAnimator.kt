package app.scratch.core.common.helper.anim

import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** The card animator whose count speeds up to its end. */
class QuaternaryCardAnimator(owner: LifecycleOwner, binder: (MutableLiveData<Any?>) -> Unit) :
    CardAnimator(owner, binder, AccelerateInterpolator())
