package app.cleanup.ui2

import android.content.Intent
import app.callback.MediaInfo
import app.cleanup.dialog.CleanupDialog
import app.cleanup.sort.CleanupTabView
import app.callback.MenuItem
import app.core.data.shared.memory.holder.FragmentHolder
import app.cylelor.CyleLorActivity
import app.model3.Roster
import app.selection.SelectionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocumentCleanFragmentTest {

    private var controller: ActivityController<CyleLorActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun document(name: String, time: Long): MediaInfo {
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "docs").apply { mkdirs() }
        val file = File(dir, name).apply { writeBytes(ByteArray(100)) }
        return MediaInfo(title = name, sizeBytes = 100, genre = file.path, album = "pdf", durationMs = time)
    }

    // The screen reads its page type (4: documents) and the scanned entry under hidden keys: their placeholders.
    private fun open(vararg documents: MediaInfo): CyleLorActivity {
        FragmentHolder.SingletonInstance = FragmentHolder(mapOf("67" to MenuItem(id = 801, options = documents.toMutableList())))
        SelectionStore.getInstance().clearSelection()
        val intent = Intent(RuntimeEnvironment.getApplication(), CyleLorActivity::class.java).putExtra("59", 4)
        controller = Robolectric.buildActivity(CyleLorActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        return controller!!.get()
    }

    // The documents page (screen type 4) lists the scanned entry's documents newest first, under a header for each
    // age group (1: this week, 3: this year).
    @Test
    fun listsTheDocumentsNewestFirstByAge() {
        val now = System.currentTimeMillis()
        val older = document("a.pdf", now - 40L * 24 * 3600 * 1000)
        val newer = document("b.pdf", now)
        val page = open(older, newer).supportFragmentManager.fragments.filterIsInstance<CleanupDocumentFragment>()[0]
        val shown = page.adapter.items.map { if (it is Roster) "group ${it.version}" else (it as MediaInfo).title }
        assertEquals(listOf("group 1", "b.pdf", "group 3", "a.pdf"), shown)
    }

    // The kind tab's choice that DialogCallback answers asks the page for its 0x40 list. (Run from the tab's entry:
    // the menu's rows cannot be bound, their layout is not in the data-binding mappers.)
    @Test
    fun theKindTabsDialogChoiceAsksForTheOtherList() {
        val page = open(document("c.txt", System.currentTimeMillis())).contentFragment as DocumentCleanFragment
        val tabs = page.binding.tabLayout
        val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView as CleanupTabView }
            .first { view -> view.currentItem!!.entries.any { it.value is DialogCallback } }
        val index = tab.currentItem!!.entries.indexOfFirst { it.value is DialogCallback }
        tab.currentItem!!.entries[index].value()
        assertEquals(0x40, DocumentCleanFragment.getViewModel(page).indexData.value)
    }

    // Select-all on the list, then the delete button asks through the cleanup dialog (its tag a placeholder);
    // confirming deletes the selected document's file and takes it out of the selection.
    @Test
    fun confirmedDeleteRemovesTheSelectedFile() {
        val doc = document("d.pdf", System.currentTimeMillis())
        val screen = open(doc)

        screen.supportFragmentManager.fragments.filterIsInstance<CleanupDocumentFragment>()[0].binding.sortButton.performClick()
        assertEquals(listOf(doc), SelectionStore.getInstance().selection)
        (screen.contentFragment as DocumentCleanFragment).binding.summaryButton.performClick()
        ShadowLooper.idleMainLooper()
        (screen.supportFragmentManager.findFragmentByTag("237") as CleanupDialog).binding.confirmView.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(File(doc.genre!!).exists())
        assertEquals(emptyList<MediaInfo>(), SelectionStore.getInstance().selection)
    }
}
