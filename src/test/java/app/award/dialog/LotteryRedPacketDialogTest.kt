/*
 * Drives the wrong-answer red packet through PhraseSheet in red-packet mode, with a TestScheduler
 * standing in for computation time so the countdown moves only when the test moves the clock. The
 * sheet shows the dialog on the countdown layout; the first tick shows 3 with the hint hidden,
 * three seconds later the hint appears, and confirming closes the dialog and gives the shown
 * amount to the sheet's listener.
 */
package app.award.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.award.lib.common.databinding.GiftCountdownBinding
import app.base.model.ProgressCue
import app.chart.scale.ZoomController
import app.main.core.award.dialog.Mode
import app.phrase.data.PhraseSheet
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LotteryRedPacketDialogTest {

    /**
     * Scheduler handlers are global, so they are reset to keep the test clock out of later tests.
     */
    @After
    fun resetRx() = RxJavaPlugins.reset()

    // A wrong answer's red packet, shown by the phrase sheet on the wrong-tips layout, counts down from 3 and then
    // shows its hint; its button closes it and the sheet hands the amount on.
    @Test
    fun countsDownShowsTheHintAndCloses() {
        val clock = TestScheduler()
        // Timers on the computation scheduler now fire only when the test triggers or advances
        // this clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Trampoline runs io work at once on the calling thread, so the main looper idle below
        // sees its results.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Clearing the granted amount leaves reward room, so the dialog is allowed to open.
        MMKV.defaultMMKV().encode(ZoomController.KEY_GRANTED, "0")
        ZoomController.getInstance().addZoom(0f)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val values = mutableListOf<Float>()
        val sheet = PhraseSheet().apply {
            mode = Mode.RED_PACKET
            listener = object : PhraseSheet.Listener {
                override fun onValueChanged(value: Float) { values.add(value) }
                override fun onProgressUpdated(percentage: Float, state: Int, cue: ProgressCue) {}
            }
        }

        sheet.show(1.5f, activity)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<LotteryRedPacketDialog>().single()
        // The cast checks that red-packet mode picked the countdown layout.
        val views = dialog.binding as GiftCountdownBinding
        // Runs only the actions due at time zero, the countdown's first tick.
        clock.triggerActions()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3", views.countdownText.text.toString())
        assertEquals(View.GONE, views.hintView.visibility)

        // Three more seconds bring the countdown to its end, which reveals the hint.
        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, views.hintView.visibility)
        views.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        // The listener gets exactly the amount passed to show, and only once.
        assertEquals(listOf(1.5f), values)
    }
}
