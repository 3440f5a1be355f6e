package app.award.dialog

import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.chart.scale.ZoomController
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseDialogFragmentTest {

    class Probe : BaseDialogFragment<ViewBinding>() {
        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
            val root = FrameLayout(inflater.context)
            return ViewBinding { root }
        }
    }

    // A reward dialog opens only while some of the day's reward room is left.
    @Test
    fun opensOnlyWhileRewardsAreLeftToday() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = ZoomController.getInstance()
        MMKV.defaultMMKV().encode(ZoomController.KEY_GRANTED, "0")
        controller.addZoom(0f)

        val first = Probe()
        first.show(activity.supportFragmentManager, "first")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first.isAdded)

        controller.addZoom(controller.zoomModel.maxValue)
        val second = Probe()
        second.show(activity.supportFragmentManager, "second")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(second.isAdded)
    }
}
