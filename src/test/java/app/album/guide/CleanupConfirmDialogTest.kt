package app.album.guide

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.gallery.preview.GalleryPreviewActivity
import app.gallery.recycle.job.RecycleBin
import app.page.model.RecycledItem
import app.task.ItemListStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CleanupConfirmDialogTest {

    // The preview's delete button asks through the confirm dialog, which titles itself and then parses hidden
    // colour strings (Color.parseColor cannot read them) and stops; its delete button, set before, still takes the
    // previewed entry out of the recycle bin's selection.
    @Test
    fun previewDeleteAsksAndConfirmingDropsTheEntryFromTheSelection() {
        val dao = RecycleBin.dao()
        dao.insert(RecycledItem(0, "/sdcard/DCIM/a.jpg", 1L, "a.jpg", null))
        dao.insert(RecycledItem(0, "/sdcard/DCIM/b.jpg", 1L, "b.jpg", null))
        val entries = dao.getRecycledItems()
        val entry = entries.single { it.name == "b.jpg" }
        ItemListStore.instance.items.value = entries

        // the screen reads the entry and the album under hidden keys: their placeholders
        val intent = Intent(RuntimeEnvironment.getApplication(), GalleryPreviewActivity::class.java)
            .putExtra("241", Bundle().apply { putParcelable("202", entry) })
            .putExtra("12", Bundle().apply { putString("133", "all") })
        val screen = Robolectric.buildActivity(GalleryPreviewActivity::class.java, intent).setup().get()
        RecycleBin.waitFor { screen.items.size == 2 && screen.currentIndex == 1 }

        screen.binding.deleteButton.performClick()
        val error = assertThrows(IllegalArgumentException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("Unknown color", error.message)
        val dialog = screen.supportFragmentManager.fragments.single { it is CleanupConfirmDialog } as CleanupConfirmDialog
        assertEquals(listOf(entry), dialog.items)
        // one entry, named neither of the hidden file types: the count and type words are placeholders
        assertEquals("21125", dialog.binding.titleText.text.toString())

        dialog.binding.deleteButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(entries.filter { it.name == "a.jpg" }, ItemListStore.instance.items.value)
    }

    // A confirm dialog without entries (as the system brings one back after a turn: no entries, no one to answer)
    // closes instead of naming its first entry.
    @Test
    fun aConfirmDialogWithoutEntriesCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        CleanupConfirmDialog().show(activity.supportFragmentManager, "confirm")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.none { it is CleanupConfirmDialog })
    }
}
