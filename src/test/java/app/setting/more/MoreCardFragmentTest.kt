/*
 * Loads two settings pages by their ARouter paths into a FragmentActivity and finds each page's
 * close-forever switch by its string-resource key. It clicks the switch twice, checking after each
 * click the boolean that SettingsStore's keyValue holds under the name oooOOo0o gives for that
 * page's number.
 */
package app.setting.more

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.R
import app.setting.SettingsStore
import com.alibaba.android.arouter.launcher.ARouter
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreCardFragmentTest {

    // The charging-screen and the lock-screen news settings pages store their "close for good" switch when it is
    // tapped, on and off again.
    @Test
    fun storesTheCloseForeverSwitch() {
        // Each triple holds the page route, the switch's preference-key resource and the number
        // passed to oooOOo0o to get the stored name.
        for ((route, switchKey, key) in listOf(
            Triple("/open/fragment/setting/more_card", R.string.open_key_cs_close_forever, 98),
            Triple("/open/fragment/setting/more_lcs", R.string.open_key_lsc_news_close_forever, 241)
        )) {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val page = ARouter.getInstance().build(route).navigation() as PreferenceFragmentCompat
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            // Idling lets any work the page posted while being created finish before its
            // preferences are looked up.
            shadowOf(Looper.getMainLooper()).idle()

            val switch = page.findPreference<SwitchPreferenceCompat>(page.getString(switchKey))!!
            val stored = SettingsStore.instance().keyValue
            val name = oOOOOoOO.oooOOo0o(byteArrayOf(), key)
            val before = switch.isChecked
            switch.performClick()
            // The default passed is the old value, so this passes only if the click stored the
            // flipped value. The second check uses the opposite default for the same reason.
            assertEquals(!before, stored.decodeBool(name, before))
            switch.performClick()
            assertEquals(before, stored.decodeBool(name, !before))
        }
    }
}
