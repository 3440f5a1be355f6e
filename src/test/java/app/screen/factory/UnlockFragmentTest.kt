package app.screen.factory

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.open.RequestDispatcher
import app.ads.loader.AdManager
import app.session.model.AdEvent
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnlockFragmentTest {

    // With the ad engine set up as the start sets it (AppInitializer), the page asks for its ad; the SDK stand-in
    // knows no position, so the page reports the failure and stays. Its close button reports and closes it.
    @Test
    fun reportsTheAdResultAndClosesThePageOnClose() {
        val engine = AdManager.instance.value
        AdManager.instance.value = RequestDispatcher()
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val events = mutableListOf<AdEvent>()
            val fragment = UnlockFragment.newInstance("unlock_page") { events += it }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            assertEquals(listOf(AdEvent.FAILED), events)
            assertFalse(activity.isFinishing)

            fragment.requireView().findViewById<View>(R.id.close_view)!!.performClick()
            assertEquals(AdEvent.CLOSE, events.last())
            assertTrue(activity.isFinishing)
        } finally {
            AdManager.instance.value = engine
        }
    }
}
