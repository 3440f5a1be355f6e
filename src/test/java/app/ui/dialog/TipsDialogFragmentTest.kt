package app.ui.dialog

import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TipsDialogFragmentTest {

    // The tips dialog opens with its layout; its positive button answers BUTTON_POSITIVE and closes it.
    @Test
    fun positiveButtonAnswersAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = TipsDialogFragment.newInstance("title", "message")
        val answers = mutableListOf<Int>()
        dialog.showForResult(activity.supportFragmentManager, "tips").subscribe { answers += it }
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.positiveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE), answers)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
