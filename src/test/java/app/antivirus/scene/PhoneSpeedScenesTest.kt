package app.antivirus.scene

import android.os.Environment
import android.os.Looper
import app.scene.cache.FeatureFlags
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class PhoneSpeedScenesTest {

    // The phone speed-up scene's middle step puts the size its scans found (none yet:
    // they read the junk rules, whose table SQL is a hidden string) into the task list's line, "count · size".
    @Test
    fun stepsPutTheFoundSizeIntoTheTaskLine() {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25)
        val scene = FeatureFlags.getInstance().getScene(1) as PhoneSpeedScenes
        val task = scene.getTask()!!
        runBlocking { task.items!!.forEach { assertTrue(it.action()) } }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(task.subtitle, Regex("\\d+ · 0B").matches(task.subtitle))
    }
}
