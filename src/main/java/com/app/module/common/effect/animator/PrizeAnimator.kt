package com.app.module.common.effect.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Runs an animation of a view through the given values; [ended] turns true each time one ends, and [binder] gets it
 * once, so that the page can watch it. The animation stops with the owner.
 */
abstract class PrizeAnimator(val owner: LifecycleOwner, binder: (MutableLiveData<Boolean>) -> Unit) {

    val ended = MutableLiveData<Boolean>()
    private var animator: ValueAnimator? = null

    init {
        binder(ended)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                animator?.removeAllListeners()
                animator?.cancel()
                animator = null
            }
        })
    }

    /** Shows [value] (at [fraction] of the run) on [view]. */
    abstract fun apply(view: View, value: Float, fraction: Float)

    fun start(view: View, duration: Long, vararg values: Float) {
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        animator?.cancel()
        animator = ValueAnimator.ofFloat(*values).apply {
            this.duration = duration
            addUpdateListener { apply(view, it.animatedValue as Float, it.animatedFraction) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    ended.value = true
                }
            })
            start()
        }
    }
}
