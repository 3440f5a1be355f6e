package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.widget.hot.worker.HotNewsWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BalanceWidgetProviderTest {

    @Test
    fun enablingTheWidgetSchedulesItsNewsRefresh() {
        val context = RuntimeEnvironment.getApplication()
        // WorkManager's instance is static and outlives an earlier test's application: bind it to this one
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
        )

        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
                .setComponent(ComponentName(context, BalanceWidgetProvider::class.java))
        )
        shadowOf(Looper.getMainLooper()).idle()

        // the news refresh waits its five seconds as one unique piece of work
        val works = WorkManager.getInstance(context).getWorkInfosForUniqueWork(HotNewsWorker::class.java.name).get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), works.map { it.state })
    }
}
