package app.redpack.envelope.test

import android.view.animation.Animation

/**
 * Animation listener that reads the fragment's view model when an animation starts or ends.
 */
class AnimationStateListener(
    val owner: EnvelopeTestFragment
) : Animation.AnimationListener {
    /**
     * Called when the animation ends.
     */
    override fun onAnimationEnd(animation: Animation?) {
        // Only reads the view model; the value is not used.
        owner.envelopeViewModel

    }

    /**
     * Called when the animation repeats.
     */
    override fun onAnimationRepeat(animation: Animation?) {
    }

    /**
     * Called when the animation starts.
     */
    override fun onAnimationStart(animation: Animation?) {
        // Only reads the view model; the value is not used.
        owner.envelopeViewModel

    }
}
