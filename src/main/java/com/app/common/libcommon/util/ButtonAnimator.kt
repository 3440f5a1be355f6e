/*
 * Starts an endless scale pulse on a view and stops it when a lifecycle ends.
 */
package com.app.common.libcommon.util

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Makes a button pulse (grow and shrink) until its owner is destroyed. */
object ButtonAnimator {
    fun pulse(view: View, owner: LifecycleOwner) {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f)
        ).apply {
            // One grow from 1 to 1.1 takes 600 ms, and REVERSE plays it back down, so a full pulse
            // lasts 1.2 s; INFINITE repeats it.
            duration = 600L
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        // Cancelling on ON_DESTROY ends the endless animation; without this, the pulse would keep
        // running after its owner is gone.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) animator.cancel()
        })
        animator.start()
    }
}
