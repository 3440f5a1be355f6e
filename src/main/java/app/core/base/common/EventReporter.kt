package app.core.base.common

import app.binding2.EventBroadcaster

/**
 * Reports an app event with its parameters to the event listeners.
 */
object EventReporter {

    @JvmStatic
    fun report(event: String, params: Map<String, String>) = EventBroadcaster.broadcastAll(event, params)
}
