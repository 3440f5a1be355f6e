package app.gallery.recycle.job

import app.page.model.RecycledItem
import app.task.SerialTaskQueue
import app.task.Task
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CompletelyDeleteJobTest {

    // Deleting for good from the recycle bin: the file goes, then its entry; an entry whose file is already gone stays.
    @Test
    fun deletesTheFileThenTheEntry() {
        val dao = RecycleBin.dao()
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "bin-video.mp4").apply { writeBytes(ByteArray(16)) }
        dao.insert(RecycledItem(0, file.path, 16L, "video", 1L))
        val missingId = dao.insert(RecycledItem(0, file.path + ".gone", 16L, "video", 1L))

        val queue = SerialTaskQueue()
        dao.getRecycledItems().forEach { queue.enqueue(CompletelyDeleteJob(Task.TaskHolder(it))) }

        RecycleBin.waitFor { dao.getRecycledItems().size == 1 }
        assertFalse(file.exists())
        assertEquals(listOf(missingId), dao.getRecycledItems().map { it.id })
    }
}
