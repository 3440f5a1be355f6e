package app.gallery.progress

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoadingDialogFragmentTest {

    // The bar runs to 99 % and shows it; a dialog held (cancelled) stays at the end of the run until the
    // callback's -1 clears it, and then it closes with its screen.
    @Test
    fun runsTo99AndClosesOnceNothingHoldsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = LoadingDialogFragment()
        dialog.cancelled = true
        dialog.show(activity.supportFragmentManager, LoadingDialogFragment.TAG)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(4))
        val binding = LoadingDialogFragment.getBinding(dialog)
        assertEquals(99, binding.progressBar.progress)
        assertEquals("99%", binding.progressText.text.toString())
        assertTrue(dialog.viewReady)
        assertFalse(activity.isFinishing)

        ProgressCallback(dialog).invoke(-1)
        looper.idle()
        assertTrue(activity.isFinishing)
    }
}
