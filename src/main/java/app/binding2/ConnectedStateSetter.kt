package app.binding2

import app.callback.ValueCallback2
import base.connection.BindListener
import base.connection.state.CaptureState

/**
 * Callback that marks the given state holder as [BindListener.CONNECTED].
 */
internal object ConnectedStateSetter : ValueCallback2<Any?> {
    override fun accept(value: Any?) {
        (value as CaptureState).status = BindListener.CONNECTED
    }
}
