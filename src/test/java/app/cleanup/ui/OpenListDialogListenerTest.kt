/*
 * Presses the recycle bin screen's restore button with one selected entry and checks the confirm
 * dialog it opens. The click's posted work throws IllegalArgumentException while the main looper
 * idles. By then the dialog is already in the fragment manager with the selection as its items,
 * and its delete button then empties ItemListStore.
 */
package app.cleanup.ui

import android.os.Looper
import app.album.guide.CleanupConfirmDialog
import app.gallery.recycle.job.RecycleBin
import app.gallery.recycled.RecycledGalleryActivity
import app.page.model.RecycledItem
import app.task.ItemListStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class OpenListDialogListenerTest {

    private var controller: ActivityController<RecycledGalleryActivity>? = null

    @After
    fun close() {
        // The safe calls skip the teardown when no screen was built.
        controller?.pause()?.stop()?.destroy()
    }

    // The recycle bin's restore button asks about the selected entries through the confirm dialog, which then parses
    // hidden colour strings and stops; its confirm button, set before, drops the entries from the selection.
    @Test
    fun restoreAsksAboutTheSelectionAndConfirmingDropsIt() {
        RecycleBin.dao()
        val entry = RecycledItem(7, "/sdcard/DCIM/a.jpg", 1L, "a.jpg", null)
        controller = Robolectric.buildActivity(RecycledGalleryActivity::class.java).setup()
        val screen = controller!!.get()
        // The entry goes into the shared store only after the screen is built; waitFor holds until
        // the screen's allEntries has picked it up, so the restore click acts on one entry.
        ItemListStore.instance.items.value = arrayListOf(entry)
        RecycleBin.waitFor { screen.allEntries.size == 1 }

        screen.binding.restoreButton.performClick()
        val error = assertThrows(IllegalArgumentException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("Unknown color", error.message)
        val dialog = screen.supportFragmentManager.fragments.single { it is CleanupConfirmDialog } as CleanupConfirmDialog
        assertEquals(listOf(entry), dialog.items)

        dialog.binding.deleteButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<RecycledItem>(), ItemListStore.instance.items.value)
    }
}
