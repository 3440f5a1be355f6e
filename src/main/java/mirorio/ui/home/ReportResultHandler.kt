package mirorio.ui.home

import app.scratch.core.game.databinding.MirorioHomeFragmentBinding

/** The scratch press was reported: the card's scratch animation plays; its end scores the card. */
class ReportResultHandler(private val fragment: MirorioHomeFragment) : (Boolean) -> Unit {
    override fun invoke(reported: Boolean) {
        (fragment.requireBinding() as MirorioHomeFragmentBinding).content.lottieView.playAnimation()
    }
}
