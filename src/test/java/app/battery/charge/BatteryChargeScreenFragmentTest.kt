package app.battery.charge

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.clock.display.ClockPanel
import app.lockscreen.scenes.databinding.LscLayoutBatChaKlContainerBinding
import app.security.text.cipher.impl.StringCipher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryChargeScreenFragmentTest {

    // The charge screen opens with its layout: its charging line, the clock of the screen's clock panel, and a
    // settings menu on its battery icon. It then reports its opening under an inline-decoded event name whose
    // bytes are empty here, and that loop fails; so does the menu's toggle, which logs under such a name first.
    @Test
    fun chargeScreenShowsItsLineAndClockThenStopsAtItsInlineEventName() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = BatteryChargeScreenFragment()
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }

        val binding = page.binding as LscLayoutBatChaKlContainerBinding
        assertEquals(StringCipher.decrypt(byteArrayOf(), 229), binding.chargeText.text.toString())
        val clock = ViewModelProvider(activity)[ClockPanel::class.java]
        assertSame(clock, binding.vm)
        binding.executePendingBindings()
        assertEquals(clock.titleText.value, binding.timeText.text.toString())

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, binding.batteryImage.hasOnClickListeners())
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { binding.batteryImage.performClick() }
    }
}
