package app.ui.dialog

import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.widget.progress.indicator.drawable.spinner.SpinnerDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperSettingDialogFragmentTest {

    // The wallpaper page shows the dialog with its spinner; cancelling answers BUTTON_NEGATIVE and closes it.
    @Test
    fun cancelAnswersNegative() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WallpaperSettingDialogFragment()
        val answers = mutableListOf<Int>()
        dialog.showForResult(activity.supportFragmentManager, "setting").subscribe { answers += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.binding.progressBar.indeterminateDrawable is SpinnerDrawable)

        dialog.binding.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(DialogInterface.BUTTON_NEGATIVE), answers)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
