package app.core.common.events

import app.binding2.EventBroadcaster

/** Reports a named event to the app's event listeners. */
object Event {
    fun send(name: String) = EventBroadcaster.broadcast(name)
}
