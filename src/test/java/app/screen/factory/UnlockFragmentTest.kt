package app.screen.factory

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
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

    @Test
    fun reportsTheAdResultAndClosesThePageOnClose() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val events = mutableListOf<AdEvent>()
        val fragment = UnlockFragment.newInstance("unlock_page") { events += it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val root = fragment.requireView()
        assertTrue(root.findViewById<View>(R.id.ad_container) is FrameLayout)
        // The ad SDK stand-in loads no ad: its one answer (not started, or no fill) is handed on and keeps the page.
        assertEquals(1, events.size)
        assertTrue(events[0] == AdEvent.NOT_INITIALIZED || events[0] == AdEvent.FAILED)
        assertFalse(activity.isFinishing)

        root.findViewById<View>(R.id.close_view)!!.performClick()
        assertEquals(AdEvent.CLOSE, events.last())
        assertTrue(activity.isFinishing)
    }
}
