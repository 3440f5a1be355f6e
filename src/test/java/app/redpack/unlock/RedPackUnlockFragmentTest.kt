package app.redpack.unlock

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RedPackUnlockFragmentTest {

    // The unlock page loads its top ad slot; the ad's answer (no ad SDK runs here) is logged under a label that the
    // first commit decodes inline, which fails under the hidden-string placeholders: the page stops there.
    @Test
    fun theUnlockPageStopsAtItsTopAdsHiddenLogLabel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val opened = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, RedPackUnlockFragment()).commitNow()
        }
        assertTrue("${opened.exceptionOrNull()}", opened.exceptionOrNull() is ArrayIndexOutOfBoundsException)
        assertTrue(opened.exceptionOrNull()!!.stackTrace.any { it.className == UnlockEventHandler::class.java.name })
    }
}
