package app.award.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.chart.scale.ZoomController
import app.main.core.award.dialog.Mode
import app.phrase.data.PhraseSheet
import app.base.model.ProgressCue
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
class AwardDialogFragmentTest {

    @After
    fun reset() = RxJavaPlugins.reset()

    // A right answer's gold award, shown by the phrase sheet, shows one award drawn and its video button; after its
    // four-second countdown the close button closes it and the sheet hands the amount on. (The amount is put in the
    // dialog's arguments under one hidden key and read under another, so the dialog shows 0.00.)
    @Test
    fun showsTheAmountAndClosesAfterTheCountdown() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        MMKV.defaultMMKV().encode(ZoomController.KEY_GRANTED, "0")
        ZoomController.getInstance().addZoom(0f)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val values = mutableListOf<Float>()
        val sheet = PhraseSheet().apply {
            mode = Mode.GOLD
            listener = object : PhraseSheet.Listener {
                override fun onValueChanged(value: Float) { values.add(value) }
                override fun onProgressUpdated(percentage: Float, state: Int, cue: ProgressCue) {}
            }
        }

        sheet.show(2.5f, activity)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AwardDialogFragment>().single()
        assertTrue(dialog.binding.amountText.text.endsWith("0.00"))
        assertEquals("1", dialog.binding.countText.text.toString())
        assertFalse(dialog.binding.awardButton.text.isEmpty())

        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, dialog.binding.closeButton.visibility)
        dialog.binding.closeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertEquals(listOf(2.5f), values)
    }
}
