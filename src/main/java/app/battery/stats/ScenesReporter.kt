package app.battery.stats

import app.bridedex.EventTracker

/** Reports the lock-screen scenes' events through the app's event tracker. */
class ScenesReporter private constructor() {

    fun onEvent(eventId: String) = EventTracker.track(eventId)

    companion object {
        private val instance = ScenesReporter()

        @JvmStatic
        fun getInstance(): ScenesReporter = instance
    }
}
