/*
 * Starts the config job with no config server and checks the default config it stores: auditing
 * off, seven tabs in a fixed type order, tab 200 in category 1, default index 100, and a
 * successful answer kept on the router's tooltip stack.
 */
package app.config2

import app.ads.loader.Router
import app.callback.Result
import app.router.core.tooltip.Path2
import com.common.module.core.config.AppConfigStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LoadConfigJobTest {

    @Test
    fun withNoConfigServerTheDefaultConfigIsLoaded() {
        var answer: Result<Path2>? = null
        runBlocking { LoadConfigJob { answer = it }.start() }
        // Lets the callbacks that start posted to the main looper run before the store is read.
        ShadowLooper.idleMainLooper()

        val config = AppConfigStore.get().value!!
        assertFalse(config.auditing)
        val tabs = config.tabConfig!!
        assertEquals(listOf(1, 3, 100, 101, 4, 200, 300), tabs.tabList!!.map { it.type })
        assertEquals(1, tabs.tabList!!.single { it.type == 200 }.category)
        assertEquals(100, tabs.defaultIndex)
        // the answer is kept on the tooltip stack, which stops a later failed start from loading it again
        assertTrue(answer!!.isSuccess())
        assertSame(answer, Router.instance.tooltipStack.peek())
        // The answer's payload, read back through AppConfigStore.read, gives a config with as many
        // tabs as the stored one.
        assertEquals(config.tabConfig!!.tabList!!.size, AppConfigStore.read(answer!!.value!!.value).tabConfig!!.tabList!!.size)
    }
}
