package com.app.module.common.effect.animator

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlin.math.PI
import kotlin.math.sin

/** Fades the view out and back in while the values run. */
class AlphaPrizeAnimator(owner: LifecycleOwner, binder: (MutableLiveData<Boolean>) -> Unit) :
    PrizeAnimator(owner, binder) {

    override fun apply(view: View, value: Float, fraction: Float) {
        view.alpha = 1f - 0.7f * sin(fraction * PI).toFloat()
    }
}
