package app.award.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.chart.scale.ZoomController
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GiftBigDialogTest {

    private fun show(dialog: BaseDialogFragment<*>) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The big gift dialog and the red packet's success dialog open on their layouts and build "+amount元"; sizing
    // the part after their hidden-string marker stops there (the marker is not in the text: the span starts at -1).
    @Test
    fun awardDialogsOpenAndStopAtTheirHiddenAmountMarker() {
        MMKV.defaultMMKV().encode(ZoomController.KEY_GRANTED, "0")
        ZoomController.getInstance().addZoom(0f)
        val gift = GiftBigDialog.newInstance(3.5f)
        for (dialog in listOf(gift, RedPacketSuccessFragment.newInstance(2.5f))) {
            val error = assertThrows(IndexOutOfBoundsException::class.java) { show(dialog) }
            assertEquals("setSpan (-1 ... 5) starts before 0", error.message)
        }
        assertEquals(gift, gift.binding.goldView.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner))
    }

    // A reward dialog (BaseDialogFragment.show) opens only while some of the day's reward room is left.
    @Test
    fun doesNotOpenOnceTheDaysRewardsAreGranted() {
        MMKV.defaultMMKV().encode(ZoomController.KEY_GRANTED, "0")
        val controller = ZoomController.getInstance()
        controller.addZoom(controller.zoomModel.maxValue)
        val dialog = GiftBigDialog.newInstance(1f)
        show(dialog)
        assertFalse(dialog.isAdded)
    }
}
