package app.proxy.delay

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ConfigCheckWorkerTest {

    // The app enqueues the config check at its start; with no config loaded yet it waits and checks again in 30 s.
    @Test
    fun checkWaitsWhileTheConfigIsMissing() {
        val dao = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).workDatabase.workSpecDao()
        val deadline = System.currentTimeMillis() + 20_000
        var delays = listOf<Long>()
        while (System.currentTimeMillis() < deadline && 30_000L !in delays) {
            shadowOf(Looper.getMainLooper()).idle()
            // Room refuses queries on the main thread
            thread {
                delays = dao.getWorkSpecIdAndStatesForName(ConfigCheckWorker::class.java.name)
                    .mapNotNull { dao.getWorkSpec(it.id) }
                    .filter { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.BLOCKED }
                    .map { it.initialDelay }
            }.join()
            Thread.sleep(50)
        }
        assertTrue("queued delays: $delays", 30_000L in delays)
    }
}
