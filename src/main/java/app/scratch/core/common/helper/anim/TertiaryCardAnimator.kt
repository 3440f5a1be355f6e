package app.scratch.core.common.helper.anim

import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** The card animator whose count slows down to its end. */
class TertiaryCardAnimator(owner: LifecycleOwner, binder: (MutableLiveData<Any?>) -> Unit) :
    CardAnimator(owner, binder, DecelerateInterpolator())
