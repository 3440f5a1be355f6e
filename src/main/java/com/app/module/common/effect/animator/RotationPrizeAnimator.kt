package com.app.module.common.effect.animator

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Turns the view to each value, in degrees. */
class RotationPrizeAnimator(owner: LifecycleOwner, binder: (MutableLiveData<Boolean>) -> Unit) :
    PrizeAnimator(owner, binder) {

    override fun apply(view: View, value: Float, fraction: Float) {
        view.rotation = value
    }
}
