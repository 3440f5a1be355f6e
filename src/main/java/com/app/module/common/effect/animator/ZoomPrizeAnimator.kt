package com.app.module.common.effect.animator

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlin.math.PI
import kotlin.math.sin

/** Swells the view and lets it shrink back while the values run. */
class ZoomPrizeAnimator(owner: LifecycleOwner, binder: (MutableLiveData<Boolean>) -> Unit) :
    PrizeAnimator(owner, binder) {

    override fun apply(view: View, value: Float, fraction: Float) {
        val scale = 1f + 0.3f * sin(fraction * PI).toFloat()
        view.scaleX = scale
        view.scaleY = scale
    }
}
