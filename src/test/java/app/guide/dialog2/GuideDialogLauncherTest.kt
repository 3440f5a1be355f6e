package app.guide.dialog2

import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import widget.guide.GuideOverlay
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GuideDialogLauncherTest {

    private var clicks = 0

    private fun launcher(): GuideDialogLauncher {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val target = View(activity).apply { setOnClickListener { clicks++ } }
        activity.setContentView(FrameLayout(activity).apply {
            addView(target, FrameLayout.LayoutParams(200, 100, Gravity.CENTER))
        })
        shadowOf(Looper.getMainLooper()).idle()
        val controller = ViewModelProvider(activity)[ScaleGuideController::class.java]
        return GuideDialogLauncher(controller, target, activity)
    }

    private fun tap(view: View, x: Float, y: Float): Boolean {
        val now = SystemClock.uptimeMillis()
        val down = view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
        return down
    }

    // The returning guide: once the target has a size it is highlighted (8dp around it) with its hint below; a
    // tap on it clicks the target, taps elsewhere go to the page, and the guide goes away by itself after 5 s.
    @Test
    fun highlightsTargetPassesItsClickAndGoesAwayAfterFiveSeconds() {
        val launcher = launcher()
        assertTrue(launcher())
        shadowOf(Looper.getMainLooper()).idle()

        val guide: GuideOverlay = launcher.holder.guide!!
        val mask = guide.mask!!
        assertTrue(guide.isShowing)
        val at = IntArray(2).also { launcher.view.getLocationInWindow(it) }
        val own = IntArray(2).also { mask.getLocationInWindow(it) }
        val pad = 8 * launcher.activity.resources.displayMetrics.density
        val left = at[0] - own[0] - pad
        val top = at[1] - own[1] - pad
        assertEquals(RectF(left, top, left + 200 + 2 * pad, top + 100 + 2 * pad), mask.highlight)
        val hint = mask.getChildAt(0)
        assertEquals(mask.highlight.bottom.toInt(), hint.top)

        assertTrue(tap(mask, mask.highlight.centerX(), mask.highlight.centerY()))
        assertEquals(1, clicks)
        assertFalse(tap(mask, 1f, 1f))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(guide.isShowing)
        assertEquals(null, mask.parent)
    }

    // The first guide dims the page: a tap anywhere on it clicks the target and keeps the guide; the "first" item's
    // button closes it.
    @Test
    fun firstGuideClicksTargetOnTapAndClosesOnItsButton() {
        val launcher = launcher()
        launcher.showFirst()
        shadowOf(Looper.getMainLooper()).idle()

        val guide = launcher.controller.guide!!
        val mask = guide.mask!!
        assertEquals(2, mask.childCount)
        assertTrue(tap(mask, 1f, 1f))
        assertEquals(1, clicks)
        assertTrue(guide.isShowing)

        mask.getChildAt(1).findViewById<View>(com.gyandroidek.bcctsccl.R.id.icon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(guide.isShowing)
        assertEquals(1, clicks)
    }
}
