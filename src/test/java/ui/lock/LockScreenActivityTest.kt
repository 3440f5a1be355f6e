package ui.lock

import android.content.Intent
import app.ad.mapper.AdaptSettings
import app.binding2.EventBroadcaster
import app.binding3.RouteListener
import app.navigation.RouteState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LockScreenActivityTest {

    private val adaptedBefore = AdaptSettings.getInstance().enabledState.value
    private val added = mutableListOf<RouteListener>()

    // screen adaptation is a process-wide holder: later tests start the app as it was
    @After
    fun restore() {
        AdaptSettings.getInstance().enabledState.value = adaptedBefore
        EventBroadcaster.listeners.removeAll(added)
    }

    // The lock-screen page asks for the ad its intent names; the ad is not filled, so the failure is reported under
    // the page's event key, the request stays open and the page stays.
    @Test
    fun unfilledAdIsReportedUnderThePageKey() {
        AdaptSettings.getInstance().enabledState.setValue(true) // as the platform startup does: the ad loader starts
        val reported = mutableListOf<String>()
        EventBroadcaster.listeners.add(object : RouteListener {
            override fun onEvent(action: String, params: Map<String, String>) {
                reported += action
            }

            override fun onError(code: String) {}
        })
        added += EventBroadcaster.listeners.last()
        val intent = Intent(RuntimeEnvironment.getApplication(), LockScreenActivity::class.java)
            .putExtra(LockScreenActivity.EXTRA_CONFIG, RouteState("lock_event", "lock_ad"))

        val activity = Robolectric.buildActivity(LockScreenActivity::class.java, intent).setup().get()

        assertEquals("lock_ad", activity.config!!.name)
        assertEquals(listOf("lock_event"), reported)
        assertTrue(activity.requestInFlight.get())
        assertFalse(activity.isLoaded)
        assertFalse(activity.isFinishing)
    }
}
