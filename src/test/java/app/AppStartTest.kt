package app

import android.app.Activity
import app.cache.util.AppContextHolder
import app.crash.report.CrashLogger
import android.widget.TextView
import app.config.api.InstanceHolder
import app.main.MainActivity
import app.platform.util.AppInfoProvider
import app.tab.news.NewsTabFragment
import com.common.module.core.config.AppConfigStore
import com.gyandroidek.bcctsccl.R
import app.settings2.KeyValueStore
import com.core.state.app.AppState
import app.splash.internal.LaunchActivity
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private var mainScreen: ActivityController<MainActivity>? = null

    // the main screen watches the process-wide config store: close it, so later config loads don't reach it
    @After
    fun close() {
        mainScreen?.pause()?.stop()?.destroy()
    }

    @Test
    fun appStartsFromItsLauncher() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        assertSame(app, AppContextHolder.application)
        // the startup modules ran: the crash handler is installed and the app modules filled the route store
        assertTrue(CrashLogger.installed)
        assertSame(CrashLogger.CrashHandler, Thread.getDefaultUncaughtExceptionHandler())
        var route = ""
        KeyValueStore.getInstance().lookup(oOOOOoOO.oooOOo0o(byteArrayOf(), 80), null) { route = it }
        assertNotEquals("", route)
        // the startup holder module waits for the app to be ready
        assertTrue(AppState.ready.hasObservers())

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LaunchActivity::class.java.name, launch.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        // the permission step waits for the SDK's preparation: the ad-position config result of the app's own load
        repeat(100) {
            if (activity.isFinishing) return@repeat
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // every step ran and the last one handed on to the main page, which closes the launcher
        assertTrue(activity.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // the SDK's startup phases started the config load, which (with no config server) read the default config
        assertSame(InstanceHolder.instance.get().javaClass, AppInfoProvider::class.java)
        repeat(100) {
            if (AppConfigStore.get().value != null) return@repeat
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        val config = AppConfigStore.get().value!!.tabConfig!!
        // the main screen shows the config's tabs whose pages are in the app, in its order, and opens its default tab
        mainScreen = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = mainScreen!!.get()
        ShadowLooper.idleMainLooper()
        val names = config.tabList!!.map { it.name }
        val shown = (0 until main.getTabLayout().tabCount).map { main.getTabLayout().getTabAt(it)!!.text.toString() }
        assertTrue(shown.containsAll(listOf("News", "Videos", "Shop")))
        assertEquals(shown, names.filter { it in shown })
        val selected = main.getTabLayout().getTabAt(main.getTabLayout().selectedTabPosition)!!.text.toString()
        assertEquals(config.tabList!!.first { it.type == config.defaultIndex }.name, selected)
        // (beside the page, Glide may hold its headless request fragment)
        val page = main.supportFragmentManager.fragments.filterIsInstance<NewsTabFragment>().single { it.isResumed }
        assertEquals(page.getTabTitle(), page.requireView().findViewById<TextView>(R.id.tab_title)!!.text)
    }
}
