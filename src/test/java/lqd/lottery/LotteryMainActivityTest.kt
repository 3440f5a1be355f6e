package lqd.lottery

import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LotteryMainActivityTest {

    // The lottery screen opens by its route, takes the lottery colour and then asks the router for its page by a
    // hidden path, which the router cannot take: the screen stops there.
    @Test
    fun opensByItsRouteAndStopsAtItsHiddenPagePath() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/lottery/main").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LotteryMainActivity::class.java.name, intent.component!!.className)
        assertNotNull(app.packageManager.resolveActivity(intent, 0)) // declared in the manifest
        val controller = Robolectric.buildActivity(LotteryMainActivity::class.java, intent)
        val failure = runCatching { controller.create() }.exceptionOrNull()
        // the router refuses the hidden path (it is no "/group/page" path)
        assertTrue(failure is HandlerException)
        assertEquals(ContextCompat.getColor(app, R.color.color_lottery_main), controller.get().window.statusBarColor)
    }
}
