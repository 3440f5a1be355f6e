/*
 * Drives the card screen's ad-close path under Robolectric. The ARouter route to the full-screen
 * container is opened, and the intent it starts builds the real container activity, which then
 * hosts an empty card fragment. A listener added to the process-wide event broadcaster records
 * every tracked path. The handler is then given a closed-ad binding for that fragment, and the
 * listener must be removed again afterwards.
 */
package ads.view

import android.view.View
import app.binding2.EventBroadcaster
import app.binding3.RouteListener
import app.container2.ContainerFullActivity
import app.router.core.tooltip.Binding
import app.session.model.AdEvent
import app.session.model.Session
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationEventHandlerTest {

    // When the card screen's ad is closed, the close is tracked and the full-screen container page that hosts the
    // card screen leaves full screen (its system bars show again).
    @Test
    fun closedAdIsTrackedAndThePageLeavesFullScreen() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/open/activity/container_full").withString("42", "/open/tab/video").navigation(app)
        // Building from the intent Robolectric captured gives the container the extras the route
        // put on it.
        val activity = Robolectric.buildActivity(ContainerFullActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        val fragment = EmptyScreenFragment()
        // commitNow attaches the fragment synchronously, so it is already inside the container
        // when the handler acts on it.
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
            // The listener list is shared by the whole process, so the finally block removes the
            // sink even when accept throws; later tests then do not record into it.
            EventBroadcaster.listeners.remove(sink)
        }

        assertEquals(listOf("117"), tracked)
        // Masking checks only the fullscreen flag: zero means the decor view no longer hides the
        // status bar.
        assertEquals(0, activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN)
    }
}
