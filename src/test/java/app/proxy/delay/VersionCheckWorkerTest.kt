package app.proxy.delay

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.ui.callback.DelegatingWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class VersionCheckWorkerTest {

    // The app enqueues the version check at its start (MainApplication), to run at once. Its run reads the interval from the remote
    // config, whose repository starts with an inline decoding loop over bytes the code does not hold: the run fails
    // there, before any version request, and the work ends failed.
    @Test
    fun startRunsTheVersionCheckUpToTheConfigsHiddenKey() {
        // a fresh WorkManager: one that an earlier test set may hold this app's run already
        val context = RuntimeEnvironment.getApplication()
        val configuration = Configuration.Builder().build()
        val workManager =
            WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
        WorkManagerImpl.setDelegate(workManager)
        DelegatingWorker.enqueueOnce(VersionCheckWorker::class.java)

        val dao = workManager.workDatabase.workSpecDao()
        val deadline = System.currentTimeMillis() + 20_000
        var failed: WorkSpec? = null
        while (System.currentTimeMillis() < deadline && failed == null) {
            shadowOf(Looper.getMainLooper()).idle()
            // Room refuses queries on the main thread
            thread {
                failed = dao.getWorkSpecIdAndStatesForName(VersionCheckWorker::class.java.name)
                    .mapNotNull { dao.getWorkSpec(it.id) }
                    .firstOrNull { it.state == WorkInfo.State.FAILED }
            }.join()
            Thread.sleep(50)
        }
        assertNotNull(failed)
        assertEquals(0L, failed!!.initialDelay)
    }
}
