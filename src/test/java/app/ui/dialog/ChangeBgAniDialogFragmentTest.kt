package app.ui.dialog

import android.os.Looper
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangeBgAniDialogFragmentTest {

    // The editor shows the progress dialog while it works on a photo: the back key does not close it.
    @Test
    fun backKeyDoesNotCloseIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ChangeBgAniDialogFragment()
        dialog.show(activity.supportFragmentManager, "ani")
        shadowOf(Looper.getMainLooper()).idle()

        dialog.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.dialog!!.isShowing)
    }
}
