package app.ads.plaque

import androidx.fragment.app.FragmentActivity
import app.ads.config.AdConfig
import app.binding2.EventBroadcaster
import app.binding3.RouteListener
import app.ui.nav.host.Navigator
import app.ui.page.route.model.Routes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventLoggerTest {

    // The plaque screen asked for a page key that has no ad (the ad SDK fills none): the request is logged as not
    // ready under the trimmed key, no screen is shown and the page is left.
    @Test
    fun unfilledKeyIsLoggedAndThePageLeft() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val logged = mutableListOf<Pair<String, Map<String, String>>>()
        val sink = object : RouteListener {
            override fun onEvent(path: String, params: Map<String, String>) {
                logged += path to params
            }

            override fun onError(message: String) {}
        }
        EventBroadcaster.listeners.add(sink)
        try {
            val shown = Navigator(activity).open(Routes.Destination("/ads/plaque", " home_plaque "), EventLogger(AdConfig("home")))

            assertFalse(shown)
            assertTrue(activity.isFinishing)
            assertEquals(0, activity.supportFragmentManager.fragments.size)
            val (event, params) = logged.single()
            assertEquals("40", event)
            assertEquals("home_plaque", params["115"])
            assertEquals("201", params["195"])
        } finally {
            EventBroadcaster.listeners.remove(sink)
        }
    }
}
