package app.h5.play

import ad.webview.AdWebActivity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayH5RouterTest {

    // The H5 play service found by its route opens the H5 game page, in a new task when asked from the app.
    @Test
    fun opensTheH5PageFromTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = ARouter.getInstance().build("/h5/play").navigation() as PlayH5Router

        assertTrue(launcher.openH5Draw(app))

        val started = shadowOf(app).nextStartedActivity
        assertEquals(AdWebActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
