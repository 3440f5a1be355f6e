package app.support.event.report

import app.binding2.EventBroadcaster

/** Reports the app's named events to the event broadcaster. */
object EventBusUtil {

    @JvmStatic
    fun reportError(event: String) = EventBroadcaster.broadcast(event)
}
