/*
 * Shows the splash page through SplashAdHandler's navigator after setting Router's routerStack to
 * a failed Result. It then checks the result code in the page's view model, its timeout job's
 * flag, and that the page has removed itself from the activity.
 */
package app.splash.internal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ads.loader.Router
import app.ads.util.splash.SplashAdHandler
import app.callback.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashAdFragmentTest {

    @Test
    fun splashPageClosesWhenNoAdPositionsLoaded() {
        // the ad-position config load failed (no config server): the splash page gives up at once and goes
        Router.instance.routerStack.value = Result(1, "no ad positions")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var page: SplashAdFragment? = null
        // A lifecycle callback captures the page when its view is created, so it can still be
        // inspected after it has been removed.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                page = f as SplashAdFragment
            }
        }, false)

        // showSplash returns 0 at once. The page's reaction to the failed result runs on the main
        // looper, which the idle below drains.
        assertEquals(0, SplashAdHandler().navigator().showSplash(activity, null))
        ShadowLooper.idleMainLooper()

        assertEquals(-3, page!!.viewModel.result.value)
        assertTrue(page!!.timeoutJob!!.flag.get())
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
