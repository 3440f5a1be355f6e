/*
 * Checks, under Robolectric, that the lag speed-up scene registered under type 16 runs every step
 * to done and that the app-list scan reports user apps only. Two packages go into the shadow
 * package manager first, one plain and one flagged as a system app, so the scene's steps and the
 * direct scan both see the same installed set.
 */
package app.antivirus.scene

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.apk.scan.AppListUploadTask
import app.callback.MenuItem
import app.scene.cache.FeatureFlags
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CatonSpeedScenesTest {

    // The lag speed-up scene's steps scan the installed apps (user apps only) and all end done. (Its card texts
    // parse a hidden colour string, which Color.parseColor cannot read.)
    @Test
    fun lagSceneIsRegisteredAndItsStepsScanTheUserApps() {
        val context = RuntimeEnvironment.getApplication()
        // Builds a PackageInfo whose ApplicationInfo carries the given flags; the scan tells apps
        // apart by these flags, not by name.
        fun install(name: String, flags: Int) = shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags }
        })
        install("com.example.user", 0)
        // FLAG_SYSTEM makes this the package the scan must leave out.
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM)

        val scene = FeatureFlags.getInstance().getScene(16) as CatonSpeedScenes
        // Each step's suspend action runs in turn under runBlocking; all stops at the first step
        // that returns false.
        assertTrue(scene.getTask()!!.items!!.all { runBlocking { it.action() } })

        val found = mutableListOf<MenuItem>()
        // The scan hands each app it keeps to the consumer as a MenuItem whose subtitle is the
        // package name, so only the user package should come back.
        assertTrue(AppListUploadTask().scan(Consumer { found.add(it) }))
        assertEquals(listOf("com.example.user"), found.map { it.subtitle })
    }
}
