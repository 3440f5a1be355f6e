/*
 * Opens the settings page through the TitleContainerActivity route and checks that its two 24-hour
 * close switches write and read their times in SettingsStore. Each open() builds a fresh activity,
 * so switch states come from the stored times, not from the previous page.
 */
package app.ui.settings.news

import android.content.Intent
import androidx.preference.SwitchPreferenceCompat
import app.ui.container.TitleContainerActivity
import app.ui.settings.R
import app.ui.settings.store.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /**
     * Routes through the intent extra and idles the main looper so that the routed fragment is
     * committed. It then takes the fragment from the binding's container.
     */
    private fun open(): SettingsFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), TitleContainerActivity::class.java)
        intent.putExtra("42", "/open/fragment/setting")
        val activity = Robolectric.buildActivity(TitleContainerActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.findFragmentById(activity.binding.container.id) as SettingsFragment
    }

    /**
     * Looks a switch up by its key string resource; the !! fails the test if the page has no such
     * preference.
     */
    private fun SettingsFragment.switch(key: Int) = findPreference<SwitchPreferenceCompat>(getString(key))!!

    // Switching the lock-screen news off stores the time, which the page reads back as "off for 24 hours";
    // switching it on again clears it. The charging-screen switch keeps its own time.
    @Test
    fun closeSwitchesStoreAndReadBackTheirTime() {
        val store = SettingsStore.getInstance()
        // Both times are zeroed so that each switch starts unchecked.
        store.newsCloseTime = 0
        store.csCloseTime = 0
        var page = open()
        val news = page.switch(R.string.open_key_lsc_news_close_24h)
        assertFalse(news.isChecked)

        val before = System.currentTimeMillis()
        news.performClick()
        assertTrue(store.newsCloseTime >= before)
        assertEquals(0L, store.csCloseTime)

        page = open()
        assertTrue(page.switch(R.string.open_key_lsc_news_close_24h).isChecked)
        assertFalse(page.switch(R.string.open_key_cs_close_24h).isChecked)

        page.switch(R.string.open_key_lsc_news_close_24h).performClick()
        assertEquals(0L, store.newsCloseTime)

        // 25 * 3600 * 1000 = 90,000,000 ms back lies past the 24-hour window, so a fresh page
        // reads the switch as unchecked.
        store.newsCloseTime = System.currentTimeMillis() - 25 * 3600 * 1000L
        assertFalse(open().switch(R.string.open_key_lsc_news_close_24h).isChecked)
    }
}
