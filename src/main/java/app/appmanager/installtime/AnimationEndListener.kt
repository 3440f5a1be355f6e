package app.appmanager.installtime

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs the given action when the search box's width animation ends. */
class AnimationEndListener(private val action: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        action()
    }
}
