package app.screen.factory

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.session.model.AdEvent
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnlockFragmentTest {

    @Test
    fun reportsTheAdResultAndClosesThePageOnClose() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val events = mutableListOf<AdEvent>()
        val fragment = UnlockFragment.newInstance("unlock_page") { events += it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val root = fragment.requireView()
        assertTrue(root.findViewById<View>(R.id.ad_container) is FrameLayout)
        // No ad is shown: the ad engine is not initialised, or (once the startup has set it up) the SDK stand-in
        // knows no position; neither closes the page.
        assertTrue(events.single() in setOf(AdEvent.NOT_INITIALIZED, AdEvent.FAILED))
        assertTrue(!activity.isFinishing)

        root.findViewById<View>(R.id.close_view)!!.performClick()
        assertEquals(AdEvent.CLOSE, events.last())
        assertTrue(activity.isFinishing)
    }
}
