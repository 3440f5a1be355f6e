package app.cleanup.point.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PointFragmentTest {

    // Opened by its route, the page counts its five check points, and its rows stop as they bind: the row layout's
    // mapper looks it up under one hidden string (232) and checks another (253, its root tag), and the tag "253" is
    // an other layout's in the scenes' mapper, which refuses the row.
    @Test
    fun opensByItsRouteCountsItsPointsAndStopsAtItsRowsBinding() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/cl/fragment/point").navigation() as PointFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals("5", fragment.binding.countText.text.toString())
        val stop = assertThrows(IllegalArgumentException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("142253", stop.message)
    }
}
