/*
 * Checks how AppInitializer handles a failed first startup phase, depending on whether
 * Router.instance.tooltipStack holds a kept config. startFirstPhase clears AppConfigStore, reports
 * the phase to a StateListener, then pumps the main looper for about a second so that a background
 * load can post its result.
 */
package app.init7

import app.ads.loader.Router
import app.callback.Result
import app.platform.core.runtime.startup.StartupPhase
import app.platform.core.runtime.startup.StartupState
import app.router.core.tooltip.Path2
import com.common.module.core.config.AppConfigStore
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {

    /**
     * Read when the test instance is built, before any test changes them, so restore() puts back
     * the process-wide values.
     */
    private val keptBefore = Router.instance.tooltipStack.value
    private val configBefore = AppConfigStore.get().value

    // the kept config and the store are process-wide: later tests start the app as it was
    @After
    fun restore() {
        Router.instance.tooltipStack.value = keptBefore
        AppConfigStore.get().value = configBefore
    }

    private fun startFirstPhase(state: StartupState) {
        AppConfigStore.get().value = null
        AppInitializer.instance.StateListener().onStateChanged(StartupPhase.FIRST, state)
        // 50 rounds of 20 ms give asynchronous work roughly one second to finish and post to the
        // main thread.
        repeat(50) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun aFailedFirstPhaseLoadsTheConfigOnlyWhileNoneIsKept() {
        Router.instance.tooltipStack.value = null
        startFirstPhase(StartupState.FAILURE)
        assertNotNull(AppConfigStore.get().value)

        // With a value kept, the same failure skips the load, and the store keeps the null set in
        // startFirstPhase.
        Router.instance.tooltipStack.value = Result(0, "", Path2("{}"))
        startFirstPhase(StartupState.FAILURE)
        assertNull(AppConfigStore.get().value)
    }
}
