/*
 * Click handler selecting mode 0. Switching away from tab 1 first resets the view model and sets
 * tab 0.
 */
package app.tools.dust

import android.view.View
import app.tools.host.ToolHost

class ToggleClickListener(private val controller: DustFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (controller.selectedTab == 1) {
            controller.viewModel.reset()
            controller.selectedTab = 0
        }
        (controller.viewModel as ToolHost).stateHolderLazy.value.selectMode(0)
    }
}
