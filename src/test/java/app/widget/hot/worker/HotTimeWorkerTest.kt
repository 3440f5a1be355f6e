package app.widget.hot.worker

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.ui.callback.DefaultProxyTask
import app.ui.callback.DelegatingWorker
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class HotTimeWorkerTest {

    // The widget provider schedules the clock task; after its run it waits for the start of the next minute.
    @Test
    fun clockTaskRunsAndWaitsForTheNextMinute() {
        assertTrue(runAndAwaitNextRun(HotTimeWorker::class.java)!!.initialDelay in 1_000L..60_000L)
    }
}

/**
 * Binds WorkManager to this test's application, runs [task] as its callers do (DelegatingWorker.schedule, or
 * runDelayed, its other name) and returns the run that its worker enqueued after the first (attempt 1), or null
 * within 20 s.
 */
internal fun runAndAwaitNextRun(task: Class<out DefaultProxyTask>): WorkSpec? {
    val configuration = Configuration.Builder().build()
    val workManager = WorkManagerImpl(
        RuntimeEnvironment.getApplication(), configuration, WorkManagerTaskExecutor(configuration.taskExecutor)
    )
    WorkManagerImpl.setDelegate(workManager)
    DelegatingWorker.schedule(task, 0)
    val dao = workManager.workDatabase.workSpecDao()
    val deadline = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        var next: WorkSpec? = null
        // Room refuses queries on the main thread
        thread {
            next = dao.getWorkSpecIdAndStatesForName(task.name).mapNotNull { dao.getWorkSpec(it.id) }
                .firstOrNull { it.input.getInt("attempt", 0) == 1 && it.state == WorkInfo.State.ENQUEUED }
        }.join()
        if (next != null) return next
        Thread.sleep(50)
    }
    return null
}
