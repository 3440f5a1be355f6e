/*
 * Runs a CountdownTicker against a CountdownCloseView on the paused main looper. It checks the
 * shown text, the remaining-second count and the enabled state after the first tick and after the
 * full run.
 */
package app.ui.progress

import android.app.Activity
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import widget.countdown.CountdownCloseView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CountdownTickerTest {

    // Each tick shows the seconds left and counts down; at the end the close icon replaces the time and the button works.
    @Test
    fun countsDownThenShowsCloseIcon() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = CountdownCloseView(activity).apply { countDownSeconds = 3; isEnabled = false }

        // With 3000 ms total in 1000 ms steps, idling runs only the tick due now: it shows 3 and
        // leaves countDownSeconds at 2.
        CountdownTicker(view, 3000, 1000).start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3", view.closeTimeText.text.toString())
        assertEquals(2, view.countDownSeconds)
        assertFalse(view.isEnabled)

        // Four seconds of looper time covers the remaining 3000 ms with a second to spare, so the
        // finishing step has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(View.GONE, view.closeTimeText.visibility)
        assertEquals(View.VISIBLE, view.closeIcon.visibility)
        assertTrue(view.isEnabled)
    }
}
