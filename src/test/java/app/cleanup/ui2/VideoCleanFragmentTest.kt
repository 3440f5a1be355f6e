package app.cleanup.ui2

import android.content.Intent
import android.view.View
import app.callback.MediaInfo
import app.callback.MenuItem
import app.core.data.shared.memory.holder.FragmentHolder
import app.cylelor.CyleLorActivity
import app.selection.SelectionStore
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VideoCleanFragmentTest {

    private var controller: ActivityController<CyleLorActivity>? = null

    // The selection store outlives a test: the screen goes, and with it its pages' observers.
    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    // The videos page (screen type 3) puts the scanned entry in its media lists (their order: CyleLorActivityTest);
    // an empty entry shows the empty state. The screen reads the type and the entry under hidden keys: their
    // placeholders.
    private fun open(entry: MenuItem): CyleLorActivity {
        FragmentHolder.SingletonInstance = FragmentHolder(mapOf("67" to entry))
        SelectionStore.getInstance().clearSelection()
        val intent = Intent(RuntimeEnvironment.getApplication(), CyleLorActivity::class.java).putExtra("59", 3)
        controller = Robolectric.buildActivity(CyleLorActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        return controller!!.get()
    }

    @Test
    fun anEmptyEntryShowsTheEmptyState() {
        open(MenuItem(options = mutableListOf()))

        val list = controller!!.get().supportFragmentManager.fragments.filterIsInstance<CleanMediaFragment>()[0]
        assertEquals(View.VISIBLE, list.binding.emptyContainer.visibility)
        assertEquals(View.GONE, list.binding.contentView.visibility)
    }

    // The delete button takes the selected videos' files off the device (the file path is kept in genre).
    @Test
    fun deleteRemovesTheSelectedVideosFiles() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "a.mp4").apply { writeText("video") }
        val video = MediaInfo(title = "a.mp4", album = "mp4", sizeBytes = 5, durationMs = System.currentTimeMillis(),
            genre = file.absolutePath)
        val activity = open(MenuItem(options = mutableListOf(video)))
        activity.supportFragmentManager.fragments.filterIsInstance<CleanMediaFragment>()[0].binding.actionButton.performClick()
        assertEquals(listOf(video), SelectionStore.getInstance().selection)

        (activity.contentFragment as VideoCleanFragment).binding.deleteButton.performClick()
        for (i in 0 until 300) {
            if (!file.exists()) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertFalse(file.exists())
    }
}
