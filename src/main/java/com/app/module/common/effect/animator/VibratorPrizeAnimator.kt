package com.app.module.common.effect.animator

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlin.math.PI
import kotlin.math.sin

/** Shakes the view sideways while the values run, and leaves it where it was. */
class VibratorPrizeAnimator(owner: LifecycleOwner, binder: (MutableLiveData<Boolean>) -> Unit) :
    PrizeAnimator(owner, binder) {

    override fun apply(view: View, value: Float, fraction: Float) {
        view.translationX = 10f * sin(fraction * 8 * PI).toFloat()
    }
}
