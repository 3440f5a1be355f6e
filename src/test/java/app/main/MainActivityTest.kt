package app.main

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    // the screen watches the process-wide config store: close it, so later config loads don't reach it
    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    @Test
    fun mainScreenShowsItsPagerAndTabBar() {
        val activity = controller.setup().get()
        assertNotNull(activity.findViewById<ViewPager>(R.id.viewPager))
        assertNotNull(activity.findViewById<TabLayout>(R.id.tabLayout))
        assertFalse(activity.isFinishing)
    }
}
