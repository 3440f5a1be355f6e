package app.proxy.delay

import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.cache.util.PrefsStore
import app.common.strings.StringDecoder
import app.ui.callback.DelegatingWorker
import app.widget.hot.worker.awaitNextRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HourlyRefreshGateTest {

    // The config check runs the gate when the ad config is missing: it refreshes the SDK (set up at the app's
    // start), keeps the time of the refresh and comes back in an hour.
    @Test
    fun refreshesTheSdkAndComesBackInAnHour() {
        val context = RuntimeEnvironment.getApplication()
        val configuration = Configuration.Builder().build()
        val workManager = WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
        WorkManagerImpl.setDelegate(workManager)
        val before = System.currentTimeMillis()

        DelegatingWorker.runDelayed(HourlyRefreshGate::class.java, 0)

        val next = awaitNextRun(workManager, HourlyRefreshGate::class.java.name)
        assertEquals(3_600_000L, next!!.initialDelay)
        assertTrue(PrefsStore.getLong(StringDecoder.ByteStringDecoder(byteArrayOf(), 244), 0L) >= before)
    }
}
