package app.gallery.recycle.job

import app.page.model.RecycledItem
import app.task.SerialTaskQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CleanRecycledTaskTest {

    // The recycle bin keeps an entry for 7 days: older ones lose their file and their entry.
    @Test
    fun dropsEntriesOlderThanSevenDays() {
        val dao = RecycleBin.dao()
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val old = File(dir, "old.jpg").apply { writeBytes(ByteArray(8)) }
        val recent = File(dir, "recent.jpg").apply { writeBytes(ByteArray(8)) }
        val now = System.currentTimeMillis()
        dao.insert(RecycledItem(0, old.path, 8L, "a", now - TimeUnit.DAYS.toMillis(8)))
        val recentId = dao.insert(RecycledItem(0, recent.path, 8L, "b", now - TimeUnit.DAYS.toMillis(6)))

        SerialTaskQueue().enqueue(CleanRecycledTask())

        RecycleBin.waitFor { dao.getRecycledItems().size == 1 }
        assertFalse(old.exists())
        assertTrue(recent.exists())
        assertEquals(listOf(recentId), dao.getRecycledItems().map { it.id })
    }
}
