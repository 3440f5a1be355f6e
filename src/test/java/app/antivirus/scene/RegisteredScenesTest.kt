package app.antivirus.scene

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.model6.CardListener
import app.scene.cache.FeatureFlags
import com.alibaba.android.arouter.exception.HandlerException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RegisteredScenesTest {

    private val flags = FeatureFlags.getInstance()

    // The scene page asks the registry for the scene of its type and runs its steps: the antivirus, power-saving,
    // signal and network-speed scenes' steps all end done. The antivirus and power-saving cards colour their texts
    // with a hidden colour string, which Color.parseColor cannot read.
    @Test
    fun antivirusPowerSaveSignalAndNetworkScenesRunTheirSteps() {
        val antivirus = flags.getScene(23) as AntivirusScenes2
        val powerSave = flags.getScene(22) as PowerSaveScenes
        assertThrows(IllegalArgumentException::class.java) { antivirus.getConfig() }
        assertThrows(IllegalArgumentException::class.java) { powerSave.getConfig() }

        val scenes = listOf(antivirus, powerSave, flags.getScene(26) as SingleSpeedSceneTaskData,
            flags.getScene(4) as NetworkSpeedScenesProvider)
        val steps = scenes.flatMap { it.getTask()!!.items!! }
        assertEquals(12, steps.size)
        assertTrue(runBlocking { steps.map { async { it.action() } }.awaitAll() }.all { it })
    }

    // The WeChat cache scene (type 100) has no result header of its own: it hands on to its callback and closes the
    // page. Its steps are made once however often the page asks.
    @Test
    fun wechatCacheSceneClosesItsPageAndMakesItsStepsOnce() {
        val scene = flags.getScene(100) as WechatCacheCleanScenes
        assertSame(scene, flags.getScene(100))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        scene.loadHeader(activity, FrameLayout(activity), CardListener.PRIMARY)

        assertTrue(activity.isFinishing)
        assertEquals(3, scene.getTaskData().items!!.size)
        assertEquals(3, scene.getTaskData().items!!.size)
    }

    // The QQ cache entry (type 17) opens its page by a hidden route path, which no route can match: opening it stops
    // there, before the launch is recorded.
    @Test
    fun sceneInitStopsAtItsHiddenRouteBeforeRecordingTheLaunch() {
        val context = RuntimeEnvironment.getApplication()
        assertTrue(flags.getScene(17) is SceneInitTask)

        assertThrows(HandlerException::class.java) { flags.open(context, 17) }
        assertEquals(0L, flags.lastUsed(context, 17))
    }

    // Outside the audit the short-video card shows a count of 400 to 700 files; making its task list resets the
    // result's size to zero, keeping a count in that range.
    @Test
    fun shortVideoSceneResetsItsResultSizeWhenItsTasksAreMade() {
        val scene = flags.getScene(24) as ShortVideoCleanScenes
        assertTrue(scene.getConfig().description.toString().substringBefore(" ·").toLong() in 400L..700L)

        assertEquals(3, scene.getTask()!!.items!!.size)
        val count = scene.getConfig().description.toString().substringBefore(" ·").toLong()
        assertTrue(count in 400L..700L)
        assertEquals(scene.formatResult(0, count), scene.getConfig().description)
    }
}
