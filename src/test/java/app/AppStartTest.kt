package app

import app.cache.util.AppContextHolder
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsAndSetsContextHolder() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        assertSame(app, AppContextHolder.application)
    }
}
