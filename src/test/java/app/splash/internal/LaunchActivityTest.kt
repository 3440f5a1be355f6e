package app.splash.internal

import androidx.lifecycle.MutableLiveData
import app.ads.loader.Router
import app.appproxy.config.AppConfigManager
import app.callback.Result
import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    // The permission step also waits for the SDK's preparation: with no ad-position config result and no app
    // config yet, the launch holds there until a result comes, then goes on to the main page.
    @Test
    fun permissionStepWaitsForTheAdConfigResult() {
        val app = RuntimeEnvironment.getApplication()
        // the app's own ad-position config loads report first (no config server: failures; one per app start that
        // the SDK stand-in's listeners heard); the test clears the result until no more come, and the app config
        repeat(250) {
            if (Router.instance.routerStack.value != null) return@repeat
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        var quiet = 0
        while (quiet < 2) {
            Router.instance.routerStack.value = null
            Thread.sleep(300)
            ShadowLooper.idleMainLooper()
            quiet = if (Router.instance.routerStack.value == null) quiet + 1 else 0
        }
        (AppConfigManager.instance.configLiveData as MutableLiveData).value = null

        val launcher = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertFalse(launcher.isFinishing)

        Router.instance.routerStack.value = Result(1, "no config")
        ShadowLooper.idleMainLooper()
        assertTrue(launcher.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
