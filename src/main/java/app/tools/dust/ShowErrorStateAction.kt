/*
 * Callback that switches the screen to its error layout. It sets a new title, hides the subtitle
 * and main animation, shows the container, stops the main animation and toggles the secondary one.
 */
package app.tools.dust

import android.view.View
import app.lottie.helper.LottieHelper
import app.protect.views.ViewVisibilityHelper
import app.ui.binding.DustBinding
import core.text.TextDecoder

class ShowErrorStateAction(
    private val screen: DustBinding,
    private val controller: DustFragment
) : () -> Unit {
    override fun invoke() {
        // Once this is true, ConditionalStartAction no longer restyles the tab.
        controller.dustEnabled = true
        screen.titleText.text = TextDecoder.decode(byteArrayOf(), 165)
        // subtitle becomes invisible (4), container visible (0)
        ViewVisibilityHelper.setTextVisibility(byteArrayOf(), 209, screen.subtitleText, 4)
        screen.lottieView.visibility = View.GONE
        ViewVisibilityHelper.setLayoutVisibility(byteArrayOf(), 246, screen.container, 0)
        LottieHelper.stopAnimation(screen.lottieView)
        LottieHelper.toggleAnimation(screen.secondaryLottie)
    }
}
