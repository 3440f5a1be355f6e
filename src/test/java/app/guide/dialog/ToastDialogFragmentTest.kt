package app.guide.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToastDialogFragmentTest {

    // The toast dialog shows the message it is given (under its hidden key's placeholder) over a rounded dark
    // background. (Its animation's name is a hidden string too, so no animation loads.)
    @Test
    fun showsTheGivenMessage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ToastDialogFragment().apply { arguments = Bundle().apply { putString("174", "Saved") } }
        dialog.showNow(activity.supportFragmentManager, "toast")

        val message = dialog.requireDialog().findViewById<android.widget.TextView>(com.gyandroidek.bcctsccl.R.id.message_text)
        assertEquals("Saved", message!!.text.toString())
    }
}
