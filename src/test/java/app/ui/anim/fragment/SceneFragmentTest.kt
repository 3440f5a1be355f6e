/*
 * Hosts SceneFragment in a bare FragmentActivity, hands it a route through its arguments bundle
 * and checks that the host activity ends up finishing.
 */
package app.ui.anim.fragment

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.navigation.RouteState
import app.strings.StringDecoder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SceneFragmentTest {

    // The animation scene reads its route from its arguments; a route without an animation url closes the screen.
    @Test
    fun sceneWithoutAnimationCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SceneFragment().apply {
            // Both RouteState fields are empty strings, so the route carries no animation url at
            // all.
            arguments = Bundle().apply { putParcelable(StringDecoder.decode(byteArrayOf(), 37), RouteState("", "")) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling the main looper runs work posted after commitNow, so a finish requested from a
        // posted task happens before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
