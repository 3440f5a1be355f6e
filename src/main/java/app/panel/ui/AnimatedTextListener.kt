/*
 * Animator update listener that writes each animated value into the wallet view's amountText,
 * passing 2 to DimensionUtils.formatValue.
 */
package app.panel.ui

import android.animation.ValueAnimator
import app.ui.util.DimensionUtils
import app.ui.wallet.CommonUserWalletView

class AnimatedTextListener(val textHolder: CommonUserWalletView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, as with ValueAnimator.ofFloat; any other type
        // throws here.
        val animatedValue: Float = animation.animatedValue as Float
        textHolder.binding.amountText.text =
            DimensionUtils.formatValue(animatedValue, 2)
    }
}
