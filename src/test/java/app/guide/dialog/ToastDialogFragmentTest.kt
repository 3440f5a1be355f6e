package app.guide.dialog

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.audio.AudioFragmentTest.Companion.EMPTY_ANIMATION
import com.airbnb.lottie.LottieCompositionFactory
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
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

    // The toast dialog shows the message it is given (under its hidden key's placeholder) over a rounded dark
    // background. (Its animation's name is a hidden string too: an empty animation is cached under it.)
    @Test
    fun showsTheGivenMessage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        for (key in intArrayOf(123, 92)) LottieCompositionFactory.fromJsonStringSync(EMPTY_ANIMATION, "asset_" + oOOOOoOO.oooOOo0o(byteArrayOf(), key))
        val dialog = ToastDialogFragment().apply { arguments = Bundle().apply { putString("174", "Saved") } }
        dialog.showNow(activity.supportFragmentManager, "toast")

        val message = dialog.requireDialog().findViewById<android.widget.TextView>(com.gyandroidek.bcctsccl.R.id.message_text)
        assertEquals("Saved", message!!.text.toString())
        // its animation's end dismisses it: let it end here, not in a later test's frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(activity.supportFragmentManager.findFragmentByTag("toast"))
    }
}
