/*
 * Shows LotteryRedPacketFragment directly, with a TestScheduler as the computation clock, and
 * checks that its close button stays hidden until the countdown's last tick and then dismisses the
 * dialog.
 */
package app.award.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.chart.scale.ZoomController
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LotteryRedPacketFragmentTest {

    /**
     * Clears the global scheduler handlers so the test clock does not reach other tests.
     */
    @After
    fun resetRx() = RxJavaPlugins.reset()

    // The red packet dialog shows its close button only on the last of its four one-second ticks; close dismisses it.
    @Test
    fun closeButtonShowsAfterTheCountdownAndCloses() {
        val clock = TestScheduler()
        // Countdown ticks fire only when this clock is advanced, which lets the test stop at each
        // second.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        MMKV.defaultMMKV().encode(ZoomController.KEY_GRANTED, "0")
        // Zero added to a cleared granted amount keeps reward room open, without which the dialog
        // would not be added.
        ZoomController.getInstance().addZoom(0f)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val dialog = LotteryRedPacketFragment.newInstance(3)
        dialog.show(activity.supportFragmentManager, "red_packet")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)
        assertEquals(View.GONE, dialog.binding.closeButton.visibility)

        // Two seconds in, the countdown is not finished, so the button must still be hidden.
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, dialog.binding.closeButton.visibility)
        // The third second is the last tick; only then does the button become visible.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, dialog.binding.closeButton.visibility)

        // The click dismisses the dialog, and idling the looper lets the fragment removal finish
        // before isAdded is read.
        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
