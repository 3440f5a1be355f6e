package app.route

import app.camera.result2.CameraResultActivity
import com.alibaba.android.arouter.launcher.ARouter
import mirorio.ui.MirorioMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phrase.ui.PhraseMainActivity

@RunWith(RobolectricTestRunner::class)
class RoutedScreensTest {

    // The screens that the app opens by their @Route path; each then loads its page by a hidden path.
    @Test
    fun routesOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        mapOf(
            "/magic/camera/result/main" to CameraResultActivity::class.java,
            "/phrase/main" to PhraseMainActivity::class.java,
            "/mirorio/pages/main" to MirorioMainActivity::class.java,
        ).forEach { (path, screen) ->
            ARouter.getInstance().build(path).navigation(app)
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }
}
