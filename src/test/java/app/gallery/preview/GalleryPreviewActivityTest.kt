/*
 * Opens GalleryPreviewActivity on the second of two recycled entries. It checks that the screen
 * lists both entries, starts at index 1, shows that entry's size and recycle date, and finishes on
 * its close button. Rows are laid through RecycleBin.dao. RecycleBin.waitFor pumps the main looper
 * until each asynchronous condition holds.
 */
package app.gallery.preview

import android.content.Intent
import android.os.Bundle
import app.gallery.recycle.job.RecycleBin
import app.page.model.RecycledItem
import app.util.SizeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class GalleryPreviewActivityTest {

    /**
     * The controller is kept in a field so close can tear the activity down after the test. If
     * setup throws, it stays null and the safe calls skip teardown.
     */
    private var controller: ActivityController<GalleryPreviewActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun opensAtThePreviewedEntryAndItsCloseButtonFinishes() {
        val dao = RecycleBin.dao()
        // One epoch-millisecond value is used for both rows, so the expected date text can be
        // built from the same number.
        val recycled = 1_700_000_000_000L
        dao.insert(RecycledItem(0, "/sdcard/DCIM/a.jpg", 1L, "a.jpg", recycled))
        dao.insert(RecycledItem(0, "/sdcard/DCIM/b.jpg", 1L, "b.jpg", recycled))
        // The entry is read back from the DAO so that it carries the id the database assigned.
        val entry = dao.getRecycledItems().single { it.name == "b.jpg" }

        // the screen reads the entry and the album under hidden keys: their placeholders
        val intent = Intent(RuntimeEnvironment.getApplication(), GalleryPreviewActivity::class.java)
            .putExtra("241", Bundle().apply { putParcelable("202", entry) })
            .putExtra("12", Bundle().apply { putString("133", "all") })
        controller = Robolectric.buildActivity(GalleryPreviewActivity::class.java, intent).setup()
        val screen = controller!!.get()
        RecycleBin.waitFor { screen.items.size == 2 }
        assertEquals(1, screen.currentIndex)
        RecycleBin.waitFor { screen.binding.viewPager.currentItem == 1 }
        // the page shown gives its size (kept in the entry's types) and the day it was recycled under the pager
        RecycleBin.waitFor { screen.binding.infoView.text.isNotEmpty() }
        // The expected text joins the two formatter results with nothing between them: formatSize
        // gets 1L, the value stored in types, and formatDate gets the recycle time.
        assertEquals(SizeFormatter.formatSize(1L) + SizeFormatter.formatDate(recycled), screen.binding.infoView.text.toString())

        screen.binding.finishButton.performClick()
        assertTrue(screen.isFinishing)
    }
}
