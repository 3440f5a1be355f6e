package app.cleanup.ui2

import android.content.Intent
import android.view.View
import app.callback.MediaInfo
import app.callback.MenuItem
import app.core.data.shared.memory.holder.FragmentHolder
import app.cylelor.CyleLorActivity
import app.data.model.MediaItem
import app.selection.SelectionStore
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoCleanFragmentTest {

    private fun video(name: String, size: Int, id: Long, time: Long): MediaInfo {
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "movies").apply { mkdirs() }
        val file = File(dir, name).apply { writeBytes(ByteArray(size)) }
        val item = MediaItem(id, name, file.path, time, "", size.toLong(), "video/mp4", file.path)
        return MediaInfo(title = name, sizeBytes = size.toLong(), genre = file.path, extra = item, durationMs = time)
    }

    // The screen reads its page type (3: videos) and the scanned entry under hidden keys: their placeholders.
    private fun open(entry: MenuItem): CyleLorActivity {
        FragmentHolder.SingletonInstance = FragmentHolder(mapOf("67" to entry))
        SelectionStore.getInstance().clearSelection()
        val intent = Intent(RuntimeEnvironment.getApplication(), CyleLorActivity::class.java).putExtra("59", 3)
        controller = Robolectric.buildActivity(CyleLorActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        return controller!!.get()
    }

    private var controller: ActivityController<CyleLorActivity>? = null

    // The selection store outlives a test: the screen goes, and with it its pages' observers.
    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun lists(activity: CyleLorActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CleanMediaFragment>()

    @Test
    fun listsTheEntrysVideosNewestFirst() {
        val now = System.currentTimeMillis()
        val newer = video("a.mp4", 300, 1, now)
        val older = video("b.mp4", 500, 2, now - 60_000)
        val entry = MenuItem(id = 800, options = mutableListOf(older, newer))
        val activity = open(entry)

        assertEquals(listOf(newer, older), lists(activity)[0].adapter.items.filterIsInstance<MediaInfo>())
    }

    @Test
    fun anEmptyEntryShowsTheEmptyState() {
        val list = lists(open(MenuItem(options = mutableListOf())))[0]
        assertEquals(View.VISIBLE, list.binding.emptyContainer.visibility)
        assertEquals(View.GONE, list.binding.contentView.visibility)
    }
}
