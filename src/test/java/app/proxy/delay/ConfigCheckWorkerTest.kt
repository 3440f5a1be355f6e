package app.proxy.delay

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.ads.loader.Router
import app.ui.callback.DelegatingWorker
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ConfigCheckWorkerTest {

    private val adConfigBefore = Router.instance.routerStack.value

    @After
    fun restore() {
        Router.instance.routerStack.value = adConfigBefore
    }

    // The app enqueues the config check at its start; with no config loaded yet it waits and checks again in 30 s.
    @Test
    fun checkWaitsWhileTheConfigIsMissing() {
        // WorkManager's instance is static and outlives an earlier test's application: bind it to this one; as at a
        // first start, no ad-position config yet (an earlier test may have kept one): the check is enqueued once, as
        // the app's start does
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        Router.instance.routerStack.value = null
        DelegatingWorker.enqueueOnce(ConfigCheckWorker::class.java)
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
