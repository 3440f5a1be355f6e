package app.gallery.recycle.job

import android.os.Environment
import app.page.model.RecycledItem
import app.task.SerialTaskQueue
import app.task.Task
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CleanItemTaskTest {

    // Restoring a picture from the recycle bin, as the preview's restore button queues it: the file goes back to
    // DCIM and its entry leaves the bin; an entry of the other kind whose name fits neither stays.
    @Test
    fun restoresAPictureIntoDcimAndDropsItsEntry() {
        val dao = RecycleBin.dao()
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "bin-photo.jpg").apply { writeBytes(ByteArray(64) { 7 }) }
        val pictureKind = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 199)
        val id = dao.insert(RecycledItem(0, picture.path, 64L, "photo.$pictureKind", System.currentTimeMillis()))
        val otherId = dao.insert(RecycledItem(0, picture.path, 64L, "other", System.currentTimeMillis()))

        val queue = SerialTaskQueue()
        dao.getRecycledItems().forEach { queue.enqueue(CleanItemTask(Task.TaskHolder(it))) }

        // the copy's path joins DCIM and the name with the code's own (hidden) separator
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
        val restored = File(dcim + textguard.strings.codec.runtime.StringDecoder.decode(byteArrayOf(), 205) + "bin-photo.jpg")
        assertTrue(restored.exists())
        assertEquals(64L, restored.length())
        assertEquals(listOf(otherId), dao.getRecycledItems().map { it.id })
        assertTrue(id != otherId)
    }
}
