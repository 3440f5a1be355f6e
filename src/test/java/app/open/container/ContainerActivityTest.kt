/*
 * Checks that the container activity turns the route in its intent into a page, and finishes when
 * the intent routes nowhere.
 */
package app.open.container

import android.content.Intent
import app.tab.news.NewsTabFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    /**
     * Attaches the route only when one is given, then drains the main looper so any page
     * transaction or finish has already happened.
     */
    private fun start(route: String?): ContainerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
        // the route's extra key is the code's hidden string (its placeholder here)
        if (route != null) intent.putExtra("42", route)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun showsThePageItsIntentRoutesTo() {
        val activity = start("/open/tab/news")
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is NewsTabFragment)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun closesWhenTheIntentRoutesNowhere() {
        assertTrue(start(null).isFinishing)
        // A missing extra and an unknown route both count as routing nowhere.
        assertTrue(start("/no/such/page").isFinishing)
    }
}
