package app.widget.hot.worker

import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.ui.callback.DelegatingWorker
import app.widget.BalanceWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotNewsWorkerTest {

    // With no news served, the news task marks the widget's page empty (2) and comes back in 10 minutes.
    @Test
    fun newsTaskWithoutNewsShowsTheEmptyPageAndRepeats() {
        val context = RuntimeEnvironment.getApplication()
        val configuration = Configuration.Builder().build()
        val workManager = WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
        WorkManagerImpl.setDelegate(workManager)
        BalanceWidgetProvider.getState().page = 1

        DelegatingWorker.schedule(HotNewsWorker::class.java, 0)

        val next = awaitNextRun(workManager, HotNewsWorker::class.java.name)
        assertNotNull(next)
        assertEquals(600_000L, next!!.initialDelay)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, BalanceWidgetProvider.getState().page)
    }
}
