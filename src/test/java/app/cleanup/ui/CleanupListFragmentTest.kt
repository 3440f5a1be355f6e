/*
 * Opens the recycle bin screen through its route and checks its first page, the list fragment,
 * against the bin's dao and the shared ItemListStore selection. Tapping a row adds its entry to
 * the store's items, and removeItem takes entries out again. The page loads off the main thread,
 * so the tests wait with RecycleBin.waitFor rather than one idle. The After method takes any
 * opened screen through pause, stop and destroy.
 */
package app.cleanup.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.gallery.recycle.job.RecycleBin
import app.gallery.recycled.RecycledGalleryActivity
import app.page.model.RecycledItem
import app.task.ItemListStore
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class CleanupListFragmentTest {

    /**
     * openFirstPage sets this and close tears it down; when a test opens no screen it stays null
     * and the safe calls skip the teardown.
     */
    private var controller: ActivityController<RecycledGalleryActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    /** Opens the recycle bin through its route; its first page is the list under test. */
    private fun openFirstPage(): CleanupListFragment {
        val app = RuntimeEnvironment.getApplication()
        // Under Robolectric, navigation with the application only records the start intent;
        // building the activity from that intent carries over whatever the route put in it.
        ARouter.getInstance().build("/gallery/recycled").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        controller = Robolectric.buildActivity(RecycledGalleryActivity::class.java, intent).setup()
        // first throws if the screen holds no CleanupListFragment after setup.
        return controller!!.get().supportFragmentManager.fragments.filterIsInstance<CleanupListFragment>().first()
    }

    @Test
    fun listsTheRecycleBinsEntriesAndSelectsTheTappedOne() {
        val dao = RecycleBin.dao()
        dao.insert(RecycledItem(0, "/sdcard/DCIM/a.jpg", 1L, "a.jpg", System.currentTimeMillis()))
        dao.insert(RecycledItem(0, "/sdcard/DCIM/b.mp4", 2L, "b.mp4", System.currentTimeMillis()))
        // The store is a singleton shared across tests, so it is emptied here to let the later
        // check see just the tapped entry.
        ItemListStore.getInstance().items.value = ArrayList()

        val page = openFirstPage()
        RecycleBin.waitFor { page.items.size == 2 }
        val list = page.binding.rvRecycledList
        // Measuring and laying out at 1080 by 1920 creates the row views that
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(listOf("a.jpg", "b.mp4"), page.items.map { it.name })
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, page.binding.emptyLayout.visibility)
        assertEquals(View.VISIBLE, page.binding.headerView.visibility)

        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        row.findViewById<View>(com.gyandroidek.bcctsccl.R.id.item_layout)!!.performClick()
        // Once the page's own selection has one entry, the store must hold just b.mp4, the row at
        // position 1.
        RecycleBin.waitFor { page.selectedItems.size == 1 }
        assertEquals(listOf("b.mp4"), ItemListStore.getInstance().items.value!!.map { it.name })
    }

    // An empty bin shows the empty state; once the page's view is gone (the page detached), nothing of it still
    // watches the bin's list.
    @Test
    fun anEmptyRecycleBinShowsTheEmptyState() {
        RecycleBin.dao()
        val page = openFirstPage()
        RecycleBin.waitFor { page.binding.emptyLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.binding.headerView.visibility)
        assertEquals(View.GONE, page.binding.bottomView.visibility)
        assertEquals(0, (page.binding.rvRecycledList as RecyclerView).adapter!!.itemCount)

        // Detaching destroys the page's view, so the check passes only if every observer of the
        // category's item list goes away with that view.
        page.parentFragmentManager.beginTransaction().detach(page).commitNow()
        assertFalse(page.viewModel.getItems(page.categoryKey).hasObservers())
    }

    // Two entries taken out of the selection in a row, before the main loop runs, both leave it.
    @Test
    fun twoEntriesTakenOutInARowBothLeaveTheSelection() {
        val first = RecycledItem(1, "/sdcard/DCIM/a.jpg", 1L, "a.jpg", 0L)
        val second = RecycledItem(2, "/sdcard/DCIM/b.jpg", 1L, "b.jpg", 0L)
        val store = ItemListStore.getInstance()
        store.items.value = listOf(first, second)

        // Both removals run before any idle, so the check fails if the second one works from a
        // value that does not yet include the first.
        store.removeItem(first)
        store.removeItem(second)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<RecycledItem>(), store.items.value)
    }
}
