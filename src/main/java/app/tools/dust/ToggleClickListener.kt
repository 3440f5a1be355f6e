package app.tools.dust

import android.view.View
import app.tools.host.ToolHost

class ToggleClickListener(private val controller: DustFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (controller.animState == 1) {
            controller.viewModel8.reset()
            controller.animState = 0
        }
        (controller.toolHost() as ToolHost).stateHolderLazy.value.selectMode(0)
    }
}
