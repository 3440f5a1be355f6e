package app.jobs.executor

import android.os.Environment
import app.cache.util.StorageHelper
import app.callback.MediaInfo
import app.callback.MenuItem
import app.callback.MenuSection
import app.files.scan.DocumentTreeScanner
import app.gallery.recycle.job.RecycleBin
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.records.RecordDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import request.chain.base.BaseApkScanner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkExecutorTest {

    private val root = Environment.getExternalStorageDirectory()

    private fun file(path: String, size: Int) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    // The app-junk scan as InstalledAppsLoader runs it once the junk rules are read: the rules of each package
    // are grouped (a rule inside the app's own folder is covered by the folder), the files they point at are
    // measured, the executor sums the groups; cleaning deletes the files and reports the size freed.
    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun scansTheRulesFilesAndCleansThem() {
        val appDir = StorageHelper.getAppSubdirectory("com.example.junk")
        file("$appDir/cache/a.tmp", 300)
        file("$appDir/files/b.log", 200)
        file("example/logs/c.log", 50)
        fun rule(path: String) = RecordDetail(1L, "com.example.junk", "Junk", 4, 0, "logs", path, "", 1)
        val groups = JunkScanner.groupByPackage(
            listOf("com.example.junk", "com.example.clean"),
            listOf(rule("$appDir/cache"), rule("example/logs"))
        )
        assertEquals(listOf(2, 1), groups.values.map { it.size })

        val scanner = object : BaseApkScanner() {
            override fun scan(callback: Consumer<MenuItem>): Boolean {
                DocumentTreeScanner().scan(groups, callback, 1)
                return true
            }
            override fun remove(item: MenuItem) = false
        }
        var freed = -1L
        val builder = JunkExecutor.Builder().setItems(listOf(scanner))
        builder.listener = object : JunkExecutor.ResultListener {
            override fun onResult(size: Long, list: List<MediaInfo>) { freed = size }
        }
        val job = JunkExecutor(builder)
        job.scan()
        RecycleBin.waitFor { job.resultFlow.value?.position == 102 }

        val section = job.resultFlow.value!!.payload!!
        assertEquals(550L, section.sectionId)
        val group = section.items!!.single()
        assertEquals("com.example.junk", group.subtitle)
        assertEquals(listOf(500L, 50L), group.options!!.map { it.sizeBytes })

        val files = group.options!!.toList()
        val cleaning = GlobalScope.launch(Dispatchers.IO) { job.cleanInSuspend(files, null, null, null) }
        RecycleBin.waitFor { cleaning.isCompleted && freed >= 0 }
        assertEquals(550L, freed)
        assertEquals(0L, section.sectionId)
        assertEquals(105, job.resultFlow.value!!.position)
        assertFalse(File(root, appDir).exists())
        assertFalse(File(root, "example/logs").exists())
    }

    // A clean asked for before any scan has posted its result reports nothing freed instead of failing on the
    // missing result.
    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun aCleanBeforeAnyScanFreesNothing() {
        var freed = -1L
        val builder = JunkExecutor.Builder().setItems(emptyList())
        builder.listener = object : JunkExecutor.ResultListener {
            override fun onResult(size: Long, list: List<MediaInfo>) { freed = size }
        }
        val job = JunkExecutor(builder)
        val cleaning = GlobalScope.async(Dispatchers.IO) { runCatching { job.cleanInSuspend(emptyList(), null, null, null) } }
        RecycleBin.waitFor { cleaning.isCompleted }
        runBlocking { cleaning.await() }.getOrThrow()
        assertEquals(0L, freed)
    }

    // A scan whose scanner throws leaves the executor free: the next scan runs to its end.
    @Test
    fun aScanThatThrowsLeavesTheNextScanFree() {
        var runs = 0
        val scanner = object : BaseApkScanner() {
            override fun scan(callback: Consumer<MenuItem>): Boolean {
                if (runs++ == 0) throw IllegalStateException("unreadable folder")
                return true
            }
            override fun remove(item: MenuItem) = false
        }
        val job = JunkExecutor(JunkExecutor.Builder().setItems(listOf(scanner)))
        job.scan()
        RecycleBin.waitFor { runs == 1 && !job.scanning.get() }

        job.scan()
        RecycleBin.waitFor { job.resultFlow.value?.position == 102 }
        assertEquals(2, runs)
    }

    // The scenes' chain run: each scanner of the chain runs and one section is handed on, every group found and
    // their total.
    @Test
    fun chainRunSumsItsScannersGroups() {
        fun scanner(vararg sizes: Long) = object : BaseApkScanner() {
            override fun scan(callback: Consumer<MenuItem>): Boolean {
                sizes.forEach { callback.accept(MenuItem(id = it)) }
                return true
            }
            override fun remove(item: MenuItem) = false
        }
        val chain = JunkExecutor(JunkExecutor.Builder().setItems(listOf(scanner(100, 50), scanner(), scanner(7))))
        var found: MenuSection? = null
        runBlocking { JunkExecutor.instance().scan(chain) { found = it } }
        assertEquals(157L, found!!.sizeBytes)
        assertEquals(listOf(100L, 50L, 7L), found!!.discNumber!!.map { it.id })
        assertTrue(found!!.items!!.all { it.items == null })
    }
}
