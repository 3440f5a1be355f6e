/*
 * Restyles the tab with the true flag through updateTabStyle, but only while the controller's
 * dustEnabled is still false.
 */
package app.tools.dust

import app.ui.binding.DustBinding

class ConditionalStartAction(
    private val screen: DustBinding,
    private val controller: DustFragment
) : () -> Unit {
    override fun invoke() {
        if (!controller.dustEnabled) {
            controller.updateTabStyle(screen, true)
        }
    }
}
