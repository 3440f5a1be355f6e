/*
 * Starts the spinner screen in touch mode and checks the five choices in the spinner's adapter,
 * then how the spinner's visibility follows a touch and a gain of focus.
 */
package app.cleanup.spinner

import android.view.MotionEvent
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppManagerSpinnerActivityTest {

    // The screen (its manifest entry) offers the five sort choices; a touch hides its spinner until it has focus.
    @Test
    fun spinnerHidesOnTouchUntilFocused() {
        // Touch mode is set before the activity is built.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val spinner = Robolectric.buildActivity(AppManagerSpinnerActivity::class.java).setup().get().spinner
        assertEquals(5, spinner.adapter.count)
        // A single down event at 1,1 is enough to hide the spinner.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(View.INVISIBLE, spinner.visibility)
        // Calling the focus listener directly with true shows the spinner again without moving
        // real focus.
        spinner.onFocusChangeListener.onFocusChange(spinner, true)
        assertEquals(View.VISIBLE, spinner.visibility)
    }
}
