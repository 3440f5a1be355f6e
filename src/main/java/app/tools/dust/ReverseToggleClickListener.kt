/*
 * Click handler selecting mode 1. Switching away from tab 0 first resets the view model and sets
 * tab 1.
 */
package app.tools.dust

import android.view.View
import app.tools.host.ToolHost

class ReverseToggleClickListener(private val controller: DustFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (controller.selectedTab == 0) {
            controller.viewModel.reset()
            controller.selectedTab = 1
        }
        (controller.viewModel as ToolHost).stateHolderLazy.value.selectMode(1)
    }
}
