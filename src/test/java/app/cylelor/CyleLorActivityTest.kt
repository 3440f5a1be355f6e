package app.cylelor

import android.content.Intent
import android.view.View
import app.callback.MediaInfo
import app.callback.MenuItem
import app.cleanup.ui2.CleanMediaFragment
import app.cleanup.ui2.CleanupImageFragment
import app.cleanup.ui2.DocumentCleanFragment
import app.cleanup.viewholder.databinding.CyleLorBinding
import app.core.data.shared.memory.holder.FragmentHolder
import app.selection.SelectionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CyleLorActivityTest {

    // The screen reads its page type and the scanned entry under hidden keys: their placeholders (59, 67).
    private fun open(type: Int, entry: MenuItem): CyleLorActivity {
        FragmentHolder.SingletonInstance = FragmentHolder(mapOf("67" to entry))
        SelectionStore.getInstance().clearSelection()
        val intent = Intent(RuntimeEnvironment.getApplication(), CyleLorActivity::class.java).putExtra("59", type)
        controller = Robolectric.buildActivity(CyleLorActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        return controller!!.get()
    }

    private var controller: ActivityController<CyleLorActivity>? = null

    // The selection store outlives a test: the screen goes, and with it its pages' observers.
    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        SelectionStore.getInstance().clearSelection()
    }

    private fun item(name: String, kind: String, time: Long) =
        MediaInfo(title = name, album = kind, sizeBytes = 100, durationMs = time)

    @Test
    fun imagesPageListsTheEntrysImagesNewestFirst() {
        val now = System.currentTimeMillis()
        val old = item("old.jpg", "jpg", now - 60_000)
        val new = item("new.jpg", "jpg", now)
        val activity = open(2, MenuItem(options = mutableListOf(old, new)))

        assertTrue(activity.contentFragment is CleanupImageFragment)
        val binding = activity.binding as CyleLorBinding
        assertEquals("52", binding.toolbarHolder.toolbar.title)
        assertEquals(View.VISIBLE, binding.tipView.visibility)
        val list = (activity.contentFragment as CleanupImageFragment).childFragmentManager.fragments
            .filterIsInstance<CleanMediaFragment>().single()
        assertEquals(listOf(new, old), list.adapter.items.filterIsInstance<MediaInfo>())
    }

    // A turned screen brings back one images page, with one list in it.
    @Test
    fun aTurnKeepsOnePageWithOneList() {
        open(2, MenuItem(options = mutableListOf(item("a.jpg", "jpg", System.currentTimeMillis()))))

        controller!!.recreate()
        ShadowLooper.idleMainLooper()
        val pages = controller!!.get().supportFragmentManager.fragments.filterIsInstance<CleanupImageFragment>()
        assertEquals(1, pages.size)
        assertEquals(1, pages.single().childFragmentManager.fragments.filterIsInstance<CleanMediaFragment>().size)
    }

    // The documents page (its list: DocumentCleanFragmentTest) shows no recycle-bin tip.
    @Test
    fun documentsPageShowsNoRecycleTip() {
        val activity = open(4, MenuItem(options = mutableListOf()))

        assertTrue(activity.contentFragment is DocumentCleanFragment)
        val binding = activity.binding as CyleLorBinding
        assertEquals("78", binding.toolbarHolder.toolbar.title)
        assertEquals(View.GONE, binding.tipView.visibility)
    }

    // The images page's delete (after select-all on its list) asks through the summary dialog, whose count and suffix
    // take hidden colour strings that Color.parseColor can't read: it stops there (the move to the recycle bin that
    // its confirmation would queue is the Uploader's, see UploaderTest).
    @Test
    fun imagesPageDeleteStopsAtTheSummaryDialogsHiddenColours() {
        val image = item("a.jpg", "jpg", System.currentTimeMillis())
        val activity = open(2, MenuItem(options = mutableListOf(image)))
        val page = activity.contentFragment as CleanupImageFragment
        page.childFragmentManager.fragments.filterIsInstance<CleanMediaFragment>().single().binding.actionButton.performClick()
        assertEquals(listOf(image), SelectionStore.getInstance().selection)

        val error = assertThrows(IllegalArgumentException::class.java) { page.binding.deleteButton.performClick() }
        assertEquals("Unknown color", error.message)
    }
}
