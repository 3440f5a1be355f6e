/*
 * Starts the config loader once when its ad config request fails, then checks what the failure
 * leaves: a failed result on top of the router's stack, no current binding, and an empty entry
 * list passed to the callback.
 */
package app.config2

import app.ads.loader.Router
import app.session.model.EntryList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConfigLoaderTest {

    @Test
    fun aFailedAdConfigRequestGoesOnTheRouterStackAndNoPositionsAreKept() {
        var kept: EntryList? = null
        runBlocking { ConfigLoader { kept = it }.start() }
        // Runs the main-looper work that start posted before anything is checked.
        ShadowLooper.idleMainLooper()

        val result = Router.instance.routerStack.peek()!!
        assertFalse(result.isSuccess())
        assertEquals(null, Router.instance.currentBinding())
        assertEquals(emptyList<Any>(), kept!!.entries)
    }
}
