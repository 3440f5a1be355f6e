package app.main

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun mainScreenShowsItsPagerAndTabBar() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(activity.findViewById<ViewPager>(R.id.viewPager))
        assertNotNull(activity.findViewById<TabLayout>(R.id.tabLayout))
        assertFalse(activity.isFinishing)
    }
}
