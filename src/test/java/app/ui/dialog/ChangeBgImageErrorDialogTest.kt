package app.ui.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangeBgImageErrorDialogTest {

    // A photo that fails to load opens the error dialog; cancelling answers -3 (the editor then goes back).
    @Test
    fun cancelAnswersMinusThree() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ChangeBgImageErrorDialog()
        val answers = mutableListOf<Int>()
        dialog.showForResult(activity.supportFragmentManager, "error").subscribe { answers += it }
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(-3), answers)
    }
}
