package app.photo.preview

import android.view.View
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoPreviewActivityTest {

    // The preview screen opens from its route and lays its window out under the status bar; it then asks ARouter
    // for the camera page by a hidden route path, which no plain path can match, so its start stops there.
    @Test
    fun opensFromItsRouteAndStopsAtTheHiddenCameraRoute() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/photo/preview").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PhotoPreviewActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(PhotoPreviewActivity::class.java, intent)
        assertThrows(HandlerException::class.java) { controller.setup() }
        val flags = controller.get().window.decorView.systemUiVisibility
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, flags and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }
}
