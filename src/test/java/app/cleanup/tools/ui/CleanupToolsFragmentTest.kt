/*
 * Opens the tools fragment by its route and checks that the list shows eight rows. It also checks
 * that the adapter's items, cast to CleanupItem, equal the item list held in the view model's menu
 * state.
 */
package app.cleanup.tools.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cleanup.provider.model.CleanupItem
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CleanupToolsFragmentTest {

    @Test
    fun sharesTheActivitysToolListWithItsRows() {
        // The activity is only created and started, not resumed.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        val fragment = ARouter.getInstance().build("/cleanupx/fragment/tools").navigation() as CleanupToolsFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment as Fragment).commitNow()
        ShadowLooper.idleMainLooper()

        assertEquals(8, fragment.binding.recyclerView.adapter!!.itemCount)
        assertEquals(fragment.viewModel.menuState.value!!.items, fragment.adapter.items.map { it as CleanupItem })
    }
}
