/*
 * Checks that GiftDialogHost holds a dialog request until its activity is started, then shows the
 * dialog and passes the code it closed with to the request's callback.
 */
package app.award.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.chart.scale.ZoomController
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GiftDialogHostTest {

    // The host waits for its activity to start, shows the dialog, and hands on the code it closed with.
    @Test
    fun showsOnceStartedAndAnswersTheResult() {
        // Clearing the granted amount and adding zero leaves some of the day's reward room, which
        // a reward dialog needs before it opens.
        MMKV.defaultMMKV().encode(ZoomController.KEY_GRANTED, "0")
        ZoomController.getInstance().addZoom(0f)
        // Only created, not started, so the host must keep the request waiting; the assert below
        // confirms nothing was shown yet.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = controller.get()
        val host = GiftDialogHost(activity)
        val dialog = LotteryRedPacketFragment.newInstance(1)
        val results = mutableListOf<Int>()
        host.submitRequest(dialog, activity.supportFragmentManager, "gift") { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, dialog.isAdded)

        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)

        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing by the close button gives result code -2, delivered exactly once.
        assertEquals(listOf(-2), results)
    }
}
