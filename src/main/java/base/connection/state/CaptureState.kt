package base.connection.state

import base.connection.BindListener

/** A connection's state, one of the [BindListener] constants. */
class CaptureState {
    var status: Int = BindListener.DISCONNECTED
}
