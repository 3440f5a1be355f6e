package app.ui.dialog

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
class WallpaperAdSettingSuccessDialogTest {

    // The success dialog after a wallpaper is set: its close button answers -2 and closes it.
    @Test
    fun closeButtonAnswersMinusTwoAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WallpaperAdSettingSuccessDialog()
        val answers = mutableListOf<Int>()
        dialog.showForResult(activity.supportFragmentManager, "wallpaper_success").subscribe { answers.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(-2), answers)
        assertTrue(activity.supportFragmentManager.fragments.none { it is WallpaperAdSettingSuccessDialog })
    }

    // Turning the device while the dialog is open brings it back with its host; the caller is not told it closed.
    @Test
    fun recreatingTheHostGivesNoAnswer() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val answers = mutableListOf<Int>()
        WallpaperAdSettingSuccessDialog().showForResult(controller.get().supportFragmentManager, "wallpaper_success")
            .subscribe { answers.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<Int>(), answers)
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is WallpaperAdSettingSuccessDialog })
    }
}
