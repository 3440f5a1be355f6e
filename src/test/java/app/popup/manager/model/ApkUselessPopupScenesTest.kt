package app.popup.manager.model

import android.os.Environment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import runtime.strings.TextDecoder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ApkUselessPopupScenesTest {

    // The useless-APK pop-up shows once three APK files are installed or older than three days (a fresh one is
    // kept out), largest first; its clean-up step deletes them. (The scan and the clean-up then colour the pop-up's
    // text with a hidden colour string, which Color.parseColor cannot read: both end in that error.)
    @Test
    fun uselessApkPopupNeedsThreeOldApksAndItsStepDeletesThem() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val dir = File(Environment.getExternalStorageDirectory(), "Old").apply { mkdirs() }
        val suffix = TextDecoder.decode(byteArrayOf(), 192)
        val old = System.currentTimeMillis() - 4 * 24 * 3600 * 1000L
        fun apk(name: String, size: Int) = File(dir, "$name.$suffix").apply { writeText("x".repeat(size)); setLastModified(old) }
        val fresh = File(dir, "fresh.$suffix").apply { writeText("new") }
        val files = listOf(apk("a", 1), apk("b", 3))

        val scene = ApkUselessPopupScenes()
        assertThrows(IllegalArgumentException::class.java) { runBlocking { scene.checkScenes(null) } }
        assertFalse(scene.hasEnoughTasks(null))
        val all = files + apk("c", 2)
        assertThrows(IllegalArgumentException::class.java) { runBlocking { scene.checkScenes(null) } }
        assertTrue(scene.hasEnoughTasks(null))
        assertEquals(listOf(3L, 2L, 1L), scene.currentTaskList()!!.map { it.size })

        assertThrows(IllegalArgumentException::class.java) { runBlocking { scene.section!!.items!![1].task() } }
        assertTrue(all.none { it.exists() })
        assertTrue(fresh.exists())
        assertNull(scene.currentTaskList())
    }
}
