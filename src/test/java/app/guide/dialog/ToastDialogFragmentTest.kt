package app.guide.dialog

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ToastDialogFragmentTest {

    // The toast dialog shows the message it is given (under its hidden key's placeholder) over a rounded dark background.
    @Test
    fun showsTheGivenMessage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ToastDialogFragment().apply { arguments = Bundle().apply { putString("174", "Saved") } }
        dialog.showNow(activity.supportFragmentManager, "toast")

        val message = dialog.requireDialog().findViewById<android.widget.TextView>(com.gyandroidek.bcctsccl.R.id.message_text)
        assertEquals("Saved", message!!.text.toString())
        // its animation (the app's asset, loaded off the main thread) plays to its end, which dismisses it
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.supportFragmentManager.findFragmentByTag("toast") != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertNull(activity.supportFragmentManager.findFragmentByTag("toast"))
    }
}
