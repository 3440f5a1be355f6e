/*
 * Adds the home page from FirstTabModule to a FragmentActivity and checks its header fragment, the
 * two entry grids and badge clearing. Beforehand the test gives Robolectric an external storage
 * dir, maps the package to the app's uid, and sets all-files access to MODE_ERRORED, so the access
 * reads as refused and the header state is 1. The last step removes the header fragment and then
 * changes the shared state, to show that the removed header no longer recolours its top.
 */
package app.home

import android.app.AppOpsManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.header.CleanupHeaderViewModel
import app.cleanup.header.databinding.CleanupFragmentHeaderContainerBinding
import app.model6.ScanTask
import com.app.main.home.tab.page.FirstTabModule
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class HomePageFragmentTest {

    // The cleaner home (main tab module 1): the header page with its home card, whose wait for the all-files
    // access colours the page's top; the four top entries in two columns and the thirteen bottom ones in three;
    // a click on an entry drops its badge.
    @Test
    fun showsTheHeaderAndBothMenus() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("storage")
        // setMode keys the op by uid and package, so the package is listed under the app's uid
        // first to keep that pair consistent for the lookup.
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = FirstTabModule().createFragment() as HomePageFragment
        // commitNow attaches the page synchronously; the idle afterwards runs the work it posted
        // to the main looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val header = fragment.childFragmentManager.findFragmentById(R.id.content_layout) as HomeTopFragment
        assertTrue(header.header is HomeHeaderStyle)
        assertEquals(1, (fragment.viewModel as CleanupHeaderViewModel).headerState.value)
        assertNotNull((header.binding as CleanupFragmentHeaderContainerBinding).backgroundView.background)

        val top = fragment.binding.headerLayout.getChildAt(0).findViewById<RecyclerView>(R.id.recycler_view)!!
        val bottom = fragment.binding.bottomLayout.getChildAt(0).findViewById<RecyclerView>(R.id.recycler_view)!!
        assertEquals(2, (top.layoutManager as GridLayoutManager).spanCount)
        // Only the item types and their order are compared, not the rest of each ScanTask.
        assertEquals(listOf(18, 17, 21, 12), (top.adapter as MultiTypeAdapter).items.map { (it as ScanTask).type })
        assertEquals(3, (bottom.layoutManager as GridLayoutManager).spanCount)
        // childCount counts only laid-out rows, so 13 means the activity's layout placed every
        // bottom entry.
        assertEquals(13, bottom.childCount)

        val entry = (bottom.adapter as MultiTypeAdapter).items[0] as ScanTask
        entry.showBadge = true
        // The click goes through the real view holder, so it is the item's own click handling that
        // clears the badge, not the test.
        bottom.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertFalse(entry.showBadge)

        // the header page colours its top from the shared header state only while its view lives
        val headerTop = (header.binding as CleanupFragmentHeaderContainerBinding).backgroundView
        // The drawable is kept before the removal so assertSame can show the very same object is
        // still in place after the state changes.
        val background = headerTop.background
        fragment.childFragmentManager.beginTransaction().remove(header).commitNow()
        (fragment.viewModel as CleanupHeaderViewModel).headerState.value = 2
        assertSame(background, headerTop.background)
    }
}
