package app.tools.dust

import android.view.View
import app.tools.host.ToolHost

class ReverseToggleClickListener(private val controller: DustFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (controller.animState == 0) {
            controller.viewModel8.reset()
            controller.animState = 1
        }
        (controller.toolHost() as ToolHost).stateHolderLazy.value.selectMode(1)
    }
}
