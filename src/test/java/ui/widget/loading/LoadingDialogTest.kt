/*
 * Shows a loading dialog with a message, then checks that the message's text view is visible and
 * holds that text.
 */
package ui.widget.loading

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import lib.base.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    @Test
    fun showsItsMessageAndHidesAnEmptyOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = LoadingDialog(activity)
        dialog.loadingMsg = "Cleaning"
        dialog.show()
        assertTrue(dialog.isShowing)
        val text = dialog.findViewById<TextView>(R.id.loading_text_tv)!!
        assertEquals(View.VISIBLE, text.visibility)
        assertEquals("Cleaning", text.text.toString())

        // Set while the dialog is already showing, an empty message hides the text view without
        // the dialog being shown again.
        dialog.loadingMsg = ""
        assertEquals(View.GONE, text.visibility)
    }
}
