package app.lifecycle

import android.app.Activity
import app.binding2.SdkBootstrap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    // The app's start registers its three activity trackers: a started activity is in the search page's live list,
    // counts in the SDK's started count and is closed when the ad page finishes all pages; destroyed, it leaves the list.
    // While it is resumed, the ad tracker says an activity is in front.
    @Test
    fun aStartedActivityIsSeenByEachTrackersReader() {
        val started = SdkBootstrap.activityTracker.startedCount.get()
        app.ad.mapper.ActivityTracker.tracker.anyResumed.value = false
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        assertTrue(activity in app.ad.mapper.ActivityTracker.tracker.liveActivities)
        assertEquals(started + 1, SdkBootstrap.activityTracker.startedCount.get())
        assertTrue(app.ad.mapper.ActivityTracker.tracker.anyResumed.value!!)

        ActivityTracker.instance.finishActivities(true)
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        assertEquals(started, SdkBootstrap.activityTracker.startedCount.get())
        assertFalse(activity in app.ad.mapper.ActivityTracker.tracker.liveActivities)
    }
}
