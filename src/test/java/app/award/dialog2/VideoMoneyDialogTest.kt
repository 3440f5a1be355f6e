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
class VideoMoneyDialogTest {

    // The video money dialog, found by its route and shown, titles itself with its money and then colours the
    // title with a hidden colour string, where it stops.
    @Test
    fun routedDialogStopsAtItsTitleColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ARouter.getInstance().build("/libcommon/cornucopia/fm/video/dialog").navigation() as VideoMoneyDialog
        dialog.show(activity.supportFragmentManager, "money")
        val error = assertThrows(IllegalArgumentException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("Unknown color", error.message)
    }
}
