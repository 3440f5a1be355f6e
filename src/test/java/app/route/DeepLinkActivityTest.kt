/*
 * Launches DeepLinkActivity with ACTION_VIEW links and checks what it starts. A route stored in
 * KeyValueStore under the link's path opens its screen. A link with no path, or with a path that
 * has nothing stored, starts nothing, and the activity finishes itself either way.
 */
package app.route

import android.content.Intent
import android.net.Uri
import app.open.container.ContainerActivity
import app.settings2.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {

    /**
     * An explicit intent makes Robolectric build DeepLinkActivity itself, and setup() runs it
     * through create, start and resume, so its routing is done before get() returns.
     */
    private fun open(link: String): DeepLinkActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity::class.java)
        return Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
    }

    @Test
    fun aStoredPathOpensItsRouteAndTheLinkCloses() {
        KeyValueStore.getInstance().put("/open-container", "/open/activity/container")
        val activity = open("app://host/open-container?from=test")
        assertTrue(activity.isFinishing)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun aLinkWithoutPathOrStoredRouteOpensNothing() {
        assertTrue(open("app://host").isFinishing)
        // Both links open before the one check, so the null nextStartedActivity covers the
        // path-less link and the unknown path together.
        open("app://host/unknown")
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
