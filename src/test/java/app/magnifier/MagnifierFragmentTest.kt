package app.magnifier

import androidx.fragment.app.FragmentActivity
import com.app.main.home.tab.page.NineteenthTabModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MagnifierFragmentTest {

    // The magnifier tab (module 19) finds its page by its route. The page's seek bars parse their colours from
    // hidden strings, which the placeholders are not, so its view stops there; its brightness bar still sets the
    // window's brightness, clamped to 1..255 of 255.
    @Test
    fun routedPageSetsTheWindowBrightness() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NineteenthTabModule().createFragment() as MagnifierFragment
        val error = assertThrows(RuntimeException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
        var cause: Throwable = error
        while (cause.cause != null) cause = cause.cause!!
        assertEquals("Unknown color", cause.message)

        BrightnessListener(fragment).onProgress(300)
        assertEquals(1f, activity.window.attributes.screenBrightness, 0.001f)
        BrightnessListener(fragment).onProgress(0)
        assertEquals(1f / 255, activity.window.attributes.screenBrightness, 0.0001f)
        assertEquals(0, fragment.brightness)
    }
}
