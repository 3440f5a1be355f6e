package app.ui.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.audio.AudioFragmentTest.Companion.EMPTY_ANIMATION
import com.airbnb.lottie.LottieCompositionFactory
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperAdSettingSuccessDialogTest {

    @After
    fun clearAnimations() = LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())

    // The success dialog after a wallpaper is set: its close button answers -2 and closes it.
    @Test
    fun closeButtonAnswersMinusTwoAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // its animation's name is a hidden string: an empty composition cached under it keeps Lottie's
        // missing-asset error out of the test
        LottieCompositionFactory.fromJsonStringSync(EMPTY_ANIMATION, "asset_" + oOOOOoOO.oooOOo0o(byteArrayOf(), 181))
        val dialog = WallpaperAdSettingSuccessDialog()
        val answers = mutableListOf<Int>()
        dialog.showForResult(activity.supportFragmentManager, "wallpaper_success").subscribe { answers.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(-2), answers)
        assertTrue(activity.supportFragmentManager.fragments.none { it is WallpaperAdSettingSuccessDialog })
    }
}
