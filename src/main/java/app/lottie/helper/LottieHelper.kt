package app.lottie.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log
import com.airbnb.lottie.LottieAnimationView

/** Starts, pauses and stops the Lottie animations of the tool screens. */
object LottieHelper {

    /**
     * Plays the animation [assetName] (a file under assets) on [view], [repeatCount] more times (-1: for ever),
     * and runs [requestAccessAction] once it ends.
     */
    fun playAnimation(
        view: LottieAnimationView,
        assetName: String,
        repeatCount: Int,
        requestAccessAction: (() -> Unit)? = null
    ) {
        // An asset that is not there leaves the view empty (Lottie's own default would throw)
        view.setFailureListener { Log.w("LottieHelper", "no animation " + assetName, it) }
        view.setAnimation(assetName)
        view.repeatCount = repeatCount
        if (requestAccessAction != null) {
            view.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.removeAnimatorListener(this)
                    requestAccessAction()
                }

                override fun onAnimationCancel(animation: Animator) {
                    view.removeAnimatorListener(this)
                }
            })
        }
        view.playAnimation()
    }

    /** Pauses [view]'s animation when it runs, else goes on with it from where it stands. */
    fun toggleAnimation(view: LottieAnimationView) {
        if (view.isAnimating) view.pauseAnimation() else view.resumeAnimation()
    }

    fun stopAnimation(view: LottieAnimationView) {
        view.cancelAnimation()
    }
}
