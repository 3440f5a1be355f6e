/*
 * Builds a GuideOverlayView in a plain activity and checks that it holds a single bound child. It
 * then attaches the view to a FrameLayout and sends one touch to see it detach.
 */
package app.ui.guide

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuideOverlayViewTest {

    // The overlay inflates its finger animation through the data-binding mapper; a touch takes it off its parent.
    @Test
    fun touchRemovesOverlay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val overlay = GuideOverlayView(activity)
        assertEquals(1, overlay.childCount)
        assertEquals(overlay.getChildAt(0), overlay.binding.root)
        parent.addView(overlay)
        // The overlay gets its parent through viewGroup as well as through addView; the touch
        // below is expected to take it out of that parent.
        overlay.viewGroup = parent

        val now = SystemClock.uptimeMillis()
        // One ACTION_DOWN at (1, 1) is all that is sent, with no UP or MOVE.
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))

        assertEquals(0, parent.childCount)
        assertNull(overlay.parent)
    }
}
