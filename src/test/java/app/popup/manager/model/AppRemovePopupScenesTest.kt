package app.popup.manager.model

import android.os.Environment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import runtime.strings.TextDecoder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppRemovePopupScenesTest {

    // The removed-app pop-up shows only for a removed package's name and only while APK files lie on the storage.
    @Test
    fun removedAppPopupNeedsAPackageAndApkFilesToClean() {
        val scene = AppRemovePopupScenes()
        assertFalse(runBlocking { scene.checkScenes("com.example.gone") })

        // a file with the scanner's (hidden) APK suffix on the mounted storage
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        File(Environment.getExternalStorageDirectory(), "Download/gone." + TextDecoder.decode(byteArrayOf(), 192)).apply { parentFile!!.mkdirs() }.writeText("apk")
        assertTrue(runBlocking { scene.checkScenes("com.example.gone") })
        assertFalse(runBlocking { scene.checkScenes("") })
    }
}
