package app.antivirus.scene

import app.scene.cache.FeatureFlags
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkSpeedScenesProviderTest {

    // The scene page asks the registry for the scene of its type and runs the scene's task list.
    @Test
    fun networkSpeedSceneServesTypeFourAndRunsItsSteps() {
        val scene = FeatureFlags.FeatureSwitch.getInstance().getScene(4) as NetworkSpeedScenesProvider
        assertSame(scene, FeatureFlags.getInstance().scene(4))
        assertEquals(4, scene.getConfig().type)
        assertEquals(listOf(4, 9), scene.getTypes())
        val frames = scene.getAnimationConfig()!!
        assertEquals(listOf(0 to 40, 40 to 120, 120 to 151), listOf(frames.origin!!, frames.destination!!, frames.waypoint!!).map { it.start to it.end })

        val task = scene.getTask()!!
        assertSame(task, scene.getTask())
        assertEquals(3, task.actions!!.size)
        runBlocking { task.actions!!.forEach { assertTrue(it.block()) } }
    }
}
