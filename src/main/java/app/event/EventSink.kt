package app.event

import app.binding3.RouteListener

/**
 * Where the app's events go: [EventBroadcaster] is the app's event sink, app.binding2.EventBroadcaster.
 */
object EventSink {

    @JvmField
    val EventBroadcaster: RouteListener = app.binding2.EventBroadcaster
}
