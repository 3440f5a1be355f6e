package app.console

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import strings.cipher.StringCipher

@RunWith(RobolectricTestRunner::class)
class ConsoleListFragmentTest {

    // The config page of the console sheet opens with its title, then its rows stop at the app config's store
    // (ConfigRepository), whose class cannot load: its key is an inline-decoded hidden string (an empty array).
    // The app's crash handler would end the run, so the test keeps what the page's load throws until it has come.
    @Test
    fun opensAndStopsAtTheConfigStoresHiddenKey() {
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        val thrown = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val fragment = ConsoleListFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val deadline = System.currentTimeMillis() + 10_000
            while (thrown.none { it.stackTrace.any { f -> f.className.startsWith("app.console.ConsoleListFragment") } } &&
                System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertEquals(StringCipher.decrypt(byteArrayOf(), 74), fragment.viewModel.title)
            val failure = thrown.first { it.stackTrace.any { f -> f.className.startsWith("app.console.ConsoleListFragment") } }
            assertTrue(failure.toString(), failure is NoClassDefFoundError || failure is ExceptionInInitializerError)
            assertTrue(failure.toString(), failure.toString().contains("ConfigRepository") ||
                failure.stackTrace.any { it.className == "app.reader.config.ConfigRepository" })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }
    }
}
