package app.guide.dialog

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideDialogFragmentTest {

    // Given the feature just used (cutout), the guide points to one of the other three, and its start button
    // answers that feature's number and closes the dialog. (Its texts are hidden strings: the placeholders.)
    @Test
    fun pointsToAnotherFeatureAndAnswersItOnStart() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = GuideDialogFragment().apply { arguments = Bundle().apply { putString("85", "cutout") } }
        val answers = mutableListOf<Int>()
        dialog.showForResult(activity.supportFragmentManager, "guide").subscribe { answers.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        val shown = mapOf("157" to 0, "125" to 1, "175" to 3)
        val feature = shown.getValue(dialog.binding.cvGuide.text.toString())
        dialog.binding.cvStart.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(feature), answers)
        assertFalse(dialog.isAdded)
    }
}
