package mirorio.ui.home

import android.view.View
import app.scratch.core.game.databinding.MirorioHomeFragmentBinding

/** The guide was tapped away: its layer goes. */
class GuideFinishedCallback(private val fragment: MirorioHomeFragment) : () -> Unit {
    override fun invoke() {
        (fragment.requireBinding() as MirorioHomeFragmentBinding).guideLayer.visibility = View.GONE
    }
}
