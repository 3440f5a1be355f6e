package app.brasarel.sync

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.ui.callback.DelegatingWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Collections
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AbSyncWorkerTest {

    // AbSyncManager.checkTimeWindow schedules the sync worker for the AB target time. The manager itself starts with
    // an inline decoding loop over bytes the code does not hold, so the test schedules the worker by the same call:
    // the run succeeds once, without repeating, and the sync it launches stops at the manager's initializer.
    @Test
    fun scheduledSyncRunsOnceAndLaunchesTheSync() {
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        val thrown = Collections.synchronizedList(mutableListOf<Throwable>())
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            val context = RuntimeEnvironment.getApplication()
            val configuration = Configuration.Builder().build()
            val workManager =
                WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
            WorkManagerImpl.setDelegate(workManager)

            DelegatingWorker.companion.waitFor(AbSyncWorker::class.java, 0L)

            val dao = workManager.workDatabase.workSpecDao()
            val name = AbSyncWorker::class.java.name
            val deadline = System.currentTimeMillis() + 20_000
            var states = listOf<WorkInfo.State>()
            while (System.currentTimeMillis() < deadline && (thrown.isEmpty() || WorkInfo.State.SUCCEEDED !in states)) {
                shadowOf(Looper.getMainLooper()).idle()
                // Room refuses queries on the main thread
                thread { states = dao.getWorkSpecIdAndStatesForName(name).map { it.state } }.join()
                Thread.sleep(50)
            }
            assertEquals(listOf(WorkInfo.State.SUCCEEDED), states)
            assertTrue("thrown: $thrown", thrown.any { it is ExceptionInInitializerError || it is NoClassDefFoundError })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }
    }
}
