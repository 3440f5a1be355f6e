package app.tools.dust

import app.ui.binding.DustBinding

/** Shows how much of the clean is done. */
class PercentTextUpdater(private val screen: DustBinding) : (Int) -> Unit {
    override fun invoke(percent: Int) {
        screen.tabHint.text = "$percent%"
    }
}
