package app.scratch.core.common.helper.anim

import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** The card animator whose count eases in and out. */
class PrimaryCardAnimator(owner: LifecycleOwner, binder: (MutableLiveData<Any?>) -> Unit) :
    CardAnimator(owner, binder, AccelerateDecelerateInterpolator())
