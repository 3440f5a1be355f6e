package app.gallery.recycle.job

import android.database.sqlite.SQLiteException
import android.os.Environment
import app.page.model.RecycledItem
import app.task.SerialTaskQueue
import app.task.Task
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

// The app builds its database once per process, and other tests lay its table: this one runs in a process of its own.
@Config(instrumentedPackages = ["app.db.gallery"])
@RunWith(RobolectricTestRunner::class)
class CleanItemTaskTest {

    // Restoring a picture from the recycle bin, as the preview's restore button queues it: the file goes back to
    // DCIM, then dropping its entry stops where the recycle bin stops: the database's open runs its hidden table SQL.
    // The queue then runs the next task.
    @Test
    fun restoresAPictureIntoDcimThenStopsAtTheHiddenTableSql() {
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "bin-photo.jpg").apply { writeBytes(ByteArray(64) { 7 }) }
        val pictureKind = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 199)
        val entry = RecycledItem(1, picture.path, 64L, "photo.$pictureKind", System.currentTimeMillis())

        val queue = SerialTaskQueue()
        val failure = assertThrows(SQLiteException::class.java) { queue.enqueue(CleanItemTask(Task.TaskHolder(entry))) }

        // the copy's path joins DCIM and the name with the code's own (hidden) separator
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
        val restored = File(dcim + textguard.strings.codec.runtime.StringDecoder.decode(byteArrayOf(), 205) + "bin-photo.jpg")
        assertTrue(restored.exists())
        assertEquals(64L, restored.length())
        assertTrue(failure.message!!.startsWith("near \"85\": syntax error"))

        // the failed task leaves the queue free: the next one runs
        var ran = false
        queue.enqueue(object : Task { override fun execute() = true.also { ran = true } })
        assertTrue(ran)
    }
}
