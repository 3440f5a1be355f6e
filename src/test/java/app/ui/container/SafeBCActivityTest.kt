/*
 * Registers a listener on EventBroadcaster, drives SafeBCActivity through its whole lifecycle and
 * checks the paths and parameters the activity reports.
 */
package app.ui.container

import app.binding2.EventBroadcaster
import app.binding3.RouteListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SafeBCActivityTest {

    // Opening the popup reports its show event; closing it within ten seconds reports the "10" time bucket.
    @Test
    fun reportsShowAndTimeOnScreen() {
        // Events are kept in arrival order as path-to-params pairs, so first and last are the
        // earliest and the latest report.
        val events = mutableListOf<Pair<String, Map<String, String>>>()
        val listener = object : RouteListener {
            override fun onEvent(path: String, params: Map<String, String>) { events += path to params }
            override fun onError(message: String) {}
        }
        EventBroadcaster.register(listener)
        try {
            val controller = Robolectric.buildActivity(SafeBCActivity::class.java).setup()
            assertEquals("9", events.first().first)
            controller.pause().stop().destroy()
            assertEquals("135" to mapOf("79" to "10"), events.last())
        } finally {
            // Removing the listener in finally keeps it from collecting events in later tests,
            // even when an assertion above fails.
            EventBroadcaster.listeners.remove(listener)
        }
    }
}
