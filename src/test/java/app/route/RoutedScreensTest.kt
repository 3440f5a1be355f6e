package app.route

import android.app.Activity
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoutedScreensTest {

    // The phrase and scratch-card screens, opened by their @Route paths, load their page by a hidden path, which
    // ARouter refuses: each stops there. (The camera result screen: CameraResultActivityTest.)
    @Test
    fun routedScreensStopAtTheirHiddenPagePaths() {
        val app = RuntimeEnvironment.getApplication()
        for (path in listOf("/phrase/main", "/mirorio/pages/main")) {
            ARouter.getInstance().build(path).navigation(app)
            val intent = shadowOf(app).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            assertThrows(HandlerException::class.java) { Robolectric.buildActivity(screen, intent).setup() }
        }
    }
}
