/*
 * Checks that the launcher entry activity hands off at once: once setup has run, it is already
 * finishing and has started LaunchActivity.
 */
package app.common

import app.splash.internal.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultActivityTest {

    @Test
    fun opensTheAppFromItsLauncherAndCloses() {
        val activity = Robolectric.buildActivity(DefaultActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        // Robolectric records started intents on the application's shadow, so the next one is the
        // intent this activity sent.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, next.component!!.className)
    }
}
