package app.award.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.chart.scale.ZoomController
import app.lib.common.award.databinding.GiftCountdownBinding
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

    @After
    fun resetRx() = RxJavaPlugins.reset()

    // The red packet countdown counts 3, 2, 1 down a second at a time, then clears and shows its hint; OK closes it.
    @Test
    fun countsDownThenShowsTheHintAndCloses() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        MMKV.defaultMMKV().encode(ZoomController.KEY_GRANTED, "0")
        ZoomController.getInstance().addZoom(0f)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val dialog = LotteryRedPacketDialog()
        dialog.show(activity.supportFragmentManager, "red_packet")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = dialog.getBinding() as GiftCountdownBinding
        assertEquals(View.GONE, binding.closeButton.visibility)
        clock.triggerActions()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3", binding.countdownText.text.toString())

        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", binding.countdownText.text.toString())
        assertEquals(View.VISIBLE, binding.hintView.visibility)

        binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
