/*
 * Sets the subtitle to a fixed message and pauses the main Lottie animation only if it is
 * currently playing.
 */
package app.tools.dust

import app.ui.binding.DustBinding
import core.text.TextDecoder

class ShowEmptyStateAction(private val screen: DustBinding) : () -> Unit {
    override fun invoke() {
        screen.subtitleText.text = TextDecoder.decode(byteArrayOf(), 150)
        if (screen.lottieView.isAnimating) {
            screen.lottieView.pauseAnimation()
        }
    }
}
