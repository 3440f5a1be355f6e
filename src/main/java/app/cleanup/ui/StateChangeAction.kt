package app.cleanup.ui

import app.ui.text.PreviewAdapter

class StateChangeAction(private val handler: StateChangeHandler) : () -> Unit {
    override fun invoke() {
        PreviewAdapter.updateState(handler.host,handler.state)
    }
}
