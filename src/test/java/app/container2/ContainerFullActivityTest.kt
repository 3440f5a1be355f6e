/*
 * Routes to the full-screen container through ARouter and takes the intent that the route starts.
 * It then builds that activity and checks the full-screen and hide-navigation bits of its decor
 * view's system UI flags.
 */
package app.container2

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContainerFullActivityTest {

    // Opened by its route, it shows its page sticky full screen (the routing is ContainerActivity's, see its test).
    @Test
    fun opensFullScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The route carries the video tab route as a string extra under key "42".
        ARouter.getInstance().build("/open/activity/container_full").withString("42", "/open/tab/video").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ContainerFullActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ContainerFullActivity::class.java, intent).setup().get()
        // Each flag is masked out on its own, so other bits set alongside it cannot fail the
        // checks.
        val flags = activity.window.decorView.systemUiVisibility
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, flags and View.SYSTEM_UI_FLAG_FULLSCREEN)
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }
}
