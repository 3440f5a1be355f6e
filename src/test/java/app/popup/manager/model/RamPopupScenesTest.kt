package app.popup.manager.model

import app.crash.report.ProcessUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RamPopupScenesTest {

    // The memory pop-up shows for any trigger; its texts are made once, and its first clean-up step kills the
    // background processes and writes how many into the pop-up's trailing text.
    @Test
    fun memoryPopupShowsAndItsFirstStepCountsKilledProcesses() {
        val scene = RamPopupScenes()
        assertTrue(runBlocking { scene.checkScenes(null) })
        assertSame(scene.config, scene.config)
        assertEquals(5, scene.config.position)

        val steps = scene.section!!.items!!
        assertEquals(3, steps.size)
        assertTrue(runBlocking { steps[0].task() })
        assertEquals("36${ProcessUtils.killBackgroundProcesses()}76", scene.config.trailing.toString())
    }
}
