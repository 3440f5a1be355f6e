package app.alive.work

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WorkSchedulerTest {

    // With no keep-alive run pending, the worker's next step is enqueued (its unique name is a hidden string, empty
    // here, so WorkManager keeps it unnamed). The worker itself starts with an inline decoding loop over bytes the
    // code does not hold, so it cannot run.
    @Test
    fun schedulingEnqueuesTheKeepAliveWorker() {
        val context = RuntimeEnvironment.getApplication()
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
        )
        WorkScheduler.scheduleIn(30)

        val manager = WorkManager.getInstance(context)

        var works = emptyList<WorkInfo>()
        for (i in 0 until 500) {
            works = manager.getWorkInfosByTag(AliveStWorker::class.java.name).get()
            if (works.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.ENQUEUED, works.single().state)
    }
}
