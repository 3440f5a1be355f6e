package app.ui.textscale.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import lib.display.font.scale.TextScaleManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextScaleDialogTest {

    // The news page shows the dialog; moving its seek bar to the large level selects that level, stores it and
    // applies its factor to the app's font scale; confirming keeps it and closes the dialog.
    @Test
    fun seekBarStoresAndAppliesTheScale() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = TextScaleManager.getInstance()
        manager.setScale(manager.getScaleFactor(1))
        val dialog = TextScaleDialog()
        dialog.show(activity.supportFragmentManager, "scale")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dialog.binding.seekBar.progress)

        dialog.binding.seekBar.progress = 2
        assertTrue(dialog.binding.levelLarge.isSelected)
        assertFalse(dialog.binding.levelMedium.isSelected)
        assertEquals(2, manager.getScaleLevel())
        assertEquals(manager.getScaleFactor(2), RuntimeEnvironment.getApplication().resources.configuration.fontScale)

        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(manager.getScaleFactor(2), manager.getScale())
        assertTrue(activity.supportFragmentManager.fragments.none { it is TextScaleDialog })
    }
}
