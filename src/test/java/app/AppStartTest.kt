package app

import android.app.Activity
import app.cache.util.AppContextHolder
import app.crash.report.CrashLogger
import app.main.MainActivity
import app.settings2.KeyValueStore
import com.core.state.app.AppState
import app.splash.internal.LaunchActivity
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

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
        ShadowLooper.idleMainLooper()
        // every step ran and the last one handed on to the main page, which closes the launcher
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
