/*
 * Callback that marks the tab inactive and hides the reveal view. It then toggles the main Lottie
 * animation and stops the reveal view's animation, in that order.
 */
package app.tools.dust

import android.view.View
import app.lottie.helper.LottieHelper
import app.ui.binding.DustBinding

class RevealAnimationAction(
    private val screen: DustBinding,
    private val controller: DustFragment
) : () -> Unit {
    override fun invoke() {
        controller.updateTabStyle(screen, false)
        screen.revealView.visibility = View.GONE
        LottieHelper.toggleAnimation(screen.lottieView)
        LottieHelper.stopAnimation(screen.revealView)
    }
}
