package app.manager

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppManagerActivityTest {

    // The app manager opens from its route, finds its views and watches the selection size; it then parses its
    // toolbar colour from a hidden string, which the placeholder is not, so onCreate stops there.
    @Test
    fun opensFromItsRouteThenStopsAtTheHiddenToolbarColour() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/cl/fragment/app_manager").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AppManagerActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(AppManagerActivity::class.java, intent)
        val error = assertThrows(IllegalArgumentException::class.java) { controller.create() }
        assertEquals("Unknown color", error.message)
        val activity = controller.get()
        assertEquals(android.view.View.GONE, activity.uninstallSizeText.visibility)
        assertTrue(activity.appViewModel.pathLive.hasObservers())
    }
}
