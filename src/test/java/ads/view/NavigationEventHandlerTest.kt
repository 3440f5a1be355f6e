package ads.view

import androidx.fragment.app.FragmentActivity
import app.binding2.EventBroadcaster
import app.binding3.RouteListener
import app.platform.window.FullScreenHost
import app.router.core.tooltip.Binding
import app.session.model.AdEvent
import app.session.model.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationEventHandlerTest {

    class HostActivity : FragmentActivity(), FullScreenHost {
        var inFullScreen = true

        override fun setFullScreen(fullScreen: Boolean) {
            inFullScreen = fullScreen
        }
    }

    // When the card screen's ad is closed, the close is tracked and the hosting page leaves full screen.
    @Test
    fun closedAdIsTrackedAndThePageLeavesFullScreen() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = EmptyScreenFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "card").commitNow()
        val tracked = mutableListOf<String>()
        val sink = object : RouteListener {
            override fun onEvent(path: String, params: Map<String, String>) {
                tracked += path
            }

            override fun onError(message: String) {}
        }
        EventBroadcaster.listeners.add(sink)
        try {
            NavigationEventHandler<Binding<Session>>(fragment).accept(Binding(Session("card"), AdEvent.CLOSED, ""))
        } finally {
            EventBroadcaster.listeners.remove(sink)
        }

        assertEquals(listOf("117"), tracked)
        assertFalse(activity.inFullScreen)
    }
}
