/*
 * Drives the scale guides on a plain FragmentActivity that holds one centred 200 by 100 target
 * view counting its clicks. launcher builds the activity, the target and a ScaleGuideController
 * from the activity's ViewModelProvider, and wraps them in a GuideDialogLauncher. tap sends a lone
 * ACTION_UP event to a view. One test invokes the launcher itself, the other runs ScaleSceneOut on
 * the launcher's parts. Each then taps the overlay mask and checks the click count and whether the
 * guide is still showing.
 */
package app.guide.dialog2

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

    /**
     * JUnit makes a new instance for each test, so this count starts at 0 in each one.
     */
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

    private fun tap(view: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // No ACTION_DOWN is sent first; the tests rely on the mask reacting to this up event
        // alone.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
    }

    // The returning guide (ScaleSceneTo, type 5 of the resume watcher): a tap on its target clicks the target,
    // and the guide goes away by itself after 5 s.
    @Test
    fun returningGuidePassesItsTargetClickAndGoesAwayAfterFiveSeconds() {
        val launcher = launcher()
        assertTrue(launcher())
        shadowOf(Looper.getMainLooper()).idle()

        val guide: GuideOverlay = launcher.holder.guide!!
        val mask = guide.mask!!
        // Tapping the centre of the mask's highlight, which covers the target, reaches the
        // target's click listener once.
        tap(mask, mask.highlight.centerX(), mask.highlight.centerY())
        assertEquals(1, clicks)
        assertTrue(guide.isShowing)

        // Advancing the looper clock by exactly 5 s is enough for the guide's timed dismissal to
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(guide.isShowing)
    }

    // The first guide (ScaleSceneOut, type 4): a tap on it clicks the target and keeps the guide; the "first"
    // item's button closes it.
    @Test
    fun firstGuideClicksTargetOnTapAndClosesOnItsButton() {
        val launcher = launcher()
        assertTrue(ScaleSceneOut(launcher.holder, launcher.view, launcher.activity)())
        shadowOf(Looper.getMainLooper()).idle()

        val guide = launcher.controller.guide!!
        val mask = guide.mask!!
        // Point (1, 1) is in the mask's corner, well away from the centred target, yet the click
        // still reaches the target.
        tap(mask, 1f, 1f)
        assertEquals(1, clicks)
        assertTrue(guide.isShowing)

        // The close button sits in the mask's second child; its click closes the guide without
        // reaching the target, so clicks stays at 1.
        mask.getChildAt(1).findViewById<View>(com.gyandroidek.bcctsccl.R.id.icon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(guide.isShowing)
        assertEquals(1, clicks)
    }
}
