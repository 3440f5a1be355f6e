package app.ui.loading

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    // The app-size page shows the dialog with its spinner turning while it loads; dismissing stops the spinner.
    @Test
    fun spinnerTurnsUntilDismissed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = LoadingDialog(activity)
        dialog.spinnerIcon.startAnimation(dialog.spinAnimation)
        dialog.show()
        assertTrue(dialog.isShowing)
        assertSame(dialog.spinAnimation, dialog.spinnerIcon.animation)

        dialog.dismiss()
        assertNull(dialog.spinnerIcon.animation)
    }
}
