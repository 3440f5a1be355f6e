package app.award.dialog2

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RedPacketAwardDialogTest {

    // The red packet award dialog, found by its route and shown with no amount, shows the zero amount's (hidden)
    // text; its money animation then colours its tip with a hidden colour string and stops there.
    @Test
    fun routedDialogShowsTheZeroAmountAndStopsAtItsTipColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ARouter.getInstance().build("/libcommon/cornucopia/fm/red_packet_award/dialog").navigation()
            as RedPacketAwardDialog
        dialog.show(activity.supportFragmentManager, "award")
        val error = assertThrows(IllegalArgumentException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("Unknown color", error.message)
        assertEquals("255", dialog.binding.amountText.text.toString())
    }
}
