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
        // No ad SDK has started, so the sized ad answers that it is not initialised; that does not close the page.
        assertEquals(listOf(AdEvent.NOT_INITIALIZED), events)

        root.findViewById<View>(R.id.close_view)!!.performClick()
        assertEquals(AdEvent.CLOSE, events.last())
        assertTrue(activity.isFinishing)
    }
}
