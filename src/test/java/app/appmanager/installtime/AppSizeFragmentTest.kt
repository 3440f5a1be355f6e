package app.appmanager.installtime

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.feature.manager.data.AppRepository
import app.manager.AppManagerActivity
import app.modules.cleanup.core.R
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppSizeFragmentTest {

    @After
    fun resetRx() = RxJavaPlugins.reset()

    // AppManagerActivity stops at its hidden toolbar colour (after its layout is set) before it adds this page to its
    // pager, so the test adds the page (no arguments, as the pager does) to that activity and starts it. It loads the installed
    // packages through AppRepository (size = the APK file at sourceDir); each AppItemInfo parses a hidden UUID
    // ("Invalid UUID string: 206"), so the load stops there and the page lists no app (no row, so no uninstall).
    @Test
    fun loadsInstalledAppsAndStopsAtTheHiddenUuid() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val controller = Robolectric.buildActivity(AppManagerActivity::class.java)
        assertThrows(IllegalArgumentException::class.java) { controller.create() } // hidden toolbar colour
        val activity = controller.get()
        val apk = File(activity.cacheDir, "big.apk").apply { writeBytes(ByteArray(4096)) }
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.big"
            firstInstallTime = 1_000L
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.big"; sourceDir = apk.path }
        })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AppSizeFragment()).commitNow()
        controller.start()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("0", activity.findViewById<TextView>(R.id.soft_number)!!.text.toString())
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rv_appList)!!.adapter!!.itemCount)
        val error = assertThrows(IllegalArgumentException::class.java) { AppRepository.loadApps(activity) }
        assertEquals("Invalid UUID string: 206", error.message)
    }
}
