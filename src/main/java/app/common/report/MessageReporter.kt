package app.common.report

import app.event.EventTracker

/** Hands a message on to the app's event sink ([EventTracker]). */
class MessageReporter private constructor() {

    fun report(message: String) = EventTracker.report(message)

    companion object {
        private val instance = MessageReporter()

        @JvmStatic
        fun getInstance(): MessageReporter = instance
    }
}
