package app.ad

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.ad.mapper.AdaptSettings
import app.ads.loader.Router
import app.callback.Result
import app.callback.ValueCallback2
import app.router.core.tooltip.Binding
import app.session.model.AdEvent
import app.session.model.EntryList
import app.session.model.Session
import app.session.model.TypedEntry
import com.sdk.api.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdActivityTest {

    private val adaptedBefore = AdaptSettings.getInstance().enabledState.value

    // screen adaptation is a process-wide holder: later tests start the app as it was
    @After
    fun restore() {
        AdaptSettings.getInstance().enabledState.value = adaptedBefore
    }

    // The ad page binds its layout and asks for its ad; the ad SDK stand-in fills none, so the page closes and
    // tells its caller.
    @Test
    fun adPageShowsItsViewsAndClosesWhenNoAdIsFilled() {
        val app = RuntimeEnvironment.getApplication()
        // Set up as the platform startup does (screen adaptation ready: the ad initializer runs), with an ad
        // config that names the page's ad unit.
        AdaptSettings.getInstance().enabledState.setValue(true)
        Router.instance.routerStack.setValue(Result(0, null, EntryList(mutableListOf(TypedEntry("full_ad", "full", "full_ad")))))
        val events = mutableListOf<AdEvent>()
        AdActivity.startActivity(app, AdActivity.AdParams("full_ad"), ValueCallback2<Binding<Session>> { events += it.owner })

        val controller = Robolectric.buildActivity(AdActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertSame(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0), activity.binding.root)
        assertSame(activity.findViewById(R.id.top_view), activity.binding.topView)
        assertSame(activity.findViewById(R.id.full_container), activity.binding.fullContainer)
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        assertEquals(listOf(AdEvent.CLOSED), events)
    }
}
