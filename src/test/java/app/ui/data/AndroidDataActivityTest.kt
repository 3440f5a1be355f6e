package app.ui.data

import android.content.Intent
import android.view.View
import app.databinding3.ResourceIds
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AndroidDataActivityTest {

    // The Android-data hint opens from its route with its layout, and a tap anywhere on it closes it. Its keyword
    // colour is a hidden colour text, which Color.parseColor cannot read: the page stops there.
    @Test
    fun opensFromItsRouteAndATapClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/rp/androidData").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(AndroidDataActivity::class.java, intent)
        assertThrows(IllegalArgumentException::class.java) { controller.create() }

        val activity = controller.get()
        activity.findViewById<View>(ResourceIds.root_layout)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
