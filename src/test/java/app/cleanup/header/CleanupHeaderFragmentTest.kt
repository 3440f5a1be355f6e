package app.cleanup.header

import android.app.AppOpsManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.cleanup.scan.executor.pool.ExecutorPool
import app.ui.scan.status.ScanStatusView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class CleanupHeaderFragmentTest {

    // The home header: without the all-files access its card waits for the permission; once granted, coming
    // back to the page starts the junk scan, which the card follows and the scan pool keeps.
    // (The scan itself then stops at the junk rules, whose database is made from hidden SQL.)
    @Test
    fun waitsForThePermissionThenStartsTheScan() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("storage")
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CleanupHeaderFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        val card = fragment.header as ScanStatusView
        assertEquals(1, (fragment.viewModel as CleanupHeaderViewModel).headerState.value)
        assertTrue(fragment.shouldRecheck)
        assertEquals(1, card.level)

        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        fragment.onResume()
        repeat(50) { looper.idle(); Thread.sleep(10) }
        assertEquals(100, fragment.mode)
        assertSame(fragment.presenter, ExecutorPool.getInstance().executors[1])
        assertEquals(1, card.level)
    }
}
