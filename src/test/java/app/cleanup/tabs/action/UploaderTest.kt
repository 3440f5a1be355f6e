package app.cleanup.tabs.action

import app.data.model.MediaItem
import app.gallery.recycle.job.RecycleBin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UploaderTest {

    // Moving a video to the recycle bin (MediaExporter, queued by the Uploader): the file is copied into the bin,
    // removed from the MediaStore, and the bin records the copy with the video's size.
    @Test
    fun movesAVideoIntoTheRecycleBin() {
        val dao = RecycleBin.dao()
        val context = RuntimeEnvironment.getApplication()
        val video = File(context.filesDir, "clip.mp4").apply { writeBytes(ByteArray(3000) { 1 }) }
        val item = MediaItem(id = 5, artist = video.path, path = "video/mp4", size = 3000)
        val results = mutableListOf<Boolean>()

        Uploader().upload(context, Uploader.UploadRequest(item)) { results.add(it) }

        assertEquals(listOf(true), results)
        val entry = dao.getRecycledItems().single()
        assertEquals(5L, entry.id)
        assertEquals(3000L, entry.types)
        assertTrue(entry.path!!.endsWith("clip.mp4"))
        assertEquals(3000L, File(entry.path!!).length())
    }
}
