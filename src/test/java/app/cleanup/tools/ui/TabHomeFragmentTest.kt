/*
 * Opens the home tab fragment by its route and checks its list of eight tools: their types run
 * from 111 to 811 in steps of 100, the fifth row has its flashlight icon, and the recycler view
 * uses the fragment's own adapter. A click on the eighth row, sent through WifiDeviceItemListener,
 * must start the app settings screen and mark that row selected.
 */
package app.cleanup.tools.ui

import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cleanup.provider.model.CleanupItem
import app.databinding3.CleanupIcons
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TabHomeFragmentTest {

    // Up to started: the page's set-up on resume colours its bar from a hidden string, which has no colour.
    @Test
    fun listsTheEightToolsAndAClickOpensItsScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        val fragment = ARouter.getInstance().build("/cleanupx/fragment/tab_home").navigation() as TabHomeFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment as Fragment).commitNow()
        ShadowLooper.idleMainLooper()

        // The cast fails the test at once if the adapter holds anything other than CleanupItem.
        val items = fragment.adapter.items.map { it as CleanupItem }
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), items.map { it.type })
        assertEquals(CleanupIcons.cleanup_icon_tools_flashlight_open, items[4].iconRes)
        assertTrue(fragment.binding.recyclerView.adapter === fragment.adapter)

        // The album tool (811) opens the phone's app settings and marks the entry.
        WifiDeviceItemListener(FragmentRef(fragment), fragment.adapter).onItemClick(View(activity), 7, items[7])
        // Robolectric records started intents on the application instead of launching them;
        // nextStartedActivity returns the next recorded one.
        assertEquals(Settings.ACTION_APPLICATION_SETTINGS, shadowOf(activity.application).nextStartedActivity.action)
        assertTrue(items[7].selected)
    }
}
