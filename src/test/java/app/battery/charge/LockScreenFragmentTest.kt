package app.battery.charge

import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockScreenFragmentTest {

    // The lock-screen container page keeps its tag as an inline-encoded text whose bytes are empty here: the page's
    // class stops at it, so the page is never made (nothing in the app shows it either).
    @Test
    fun pageStopsAtItsInlineEncodedTag() {
        assertThrows(Error::class.java) { LockScreenFragment() }
    }
}
