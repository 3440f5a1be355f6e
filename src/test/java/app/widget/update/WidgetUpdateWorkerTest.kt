/*
 * Checks that an update scheduled through WidgetScheduler runs WidgetUpdateWorker on WorkManager's
 * own threads. The worker fills a bound HotWidgetProvider widget with zero-traffic speed text,
 * builds immutable button broadcasts and enqueues the next update. The test polls the widget's
 * views and then WorkManager's records against one shared 20-second deadline, idling the main
 * looper so that posted work can run.
 */
package app.widget.update

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Looper
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.receiver.AppActionReceiver
import app.shell.exec.TrafficMonitor
import app.widget3.HotWidgetProvider
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetUpdateWorkerTest {

    @Test
    fun scheduledUpdateRefreshesTheSpeedWidget() {
        val context = RuntimeEnvironment.getApplication()
        // WorkManager's instance is static and outlives an earlier test's application: bind it to this one
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
        )
        val manager = AppWidgetManager.getInstance(context)
        // Robolectric binds no widget unless this is allowed. Id 3 is then attached to
        // HotWidgetProvider, so the worker has a widget to update.
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        manager.bindAppWidgetIdIfAllowed(3, ComponentName(context, HotWidgetProvider::class.java))

        WidgetScheduler.schedulingEnabled = true
        WidgetScheduler.scheduleUpdate(context, 0)

        val deadline = System.currentTimeMillis() + 20_000
        // The loop stops once id 3 has views or the deadline passes. The sleep gives the worker
        // threads time between looper idles.
        while (shadowOf(manager).getViewFor(3) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val view = shadowOf(manager).getViewFor(3)
        assertNotNull(view)
        // With no traffic counted, the expected text is built from TrafficMonitor's own helpers
        // for 0 (unit, a space, the formatted bytes). A change to those formats therefore changes
        // the expectation too.
        assertEquals(
            TrafficMonitor.unitOf(0) + " " + TrafficMonitor.formatBytes(0),
            view.findViewById<TextView>(R.id.nzx)!!.text.toString()
        )
        // its buttons' broadcasts say they are immutable, which Android 12 and later require of a PendingIntent
        val restore = WidgetViews.createBroadcast(context, AppActionReceiver.restoreAction)
        assertTrue(shadowOf(restore).flags and PendingIntent.FLAG_IMMUTABLE != 0)
        // the worker schedules the next update itself (on WorkManager's threads, after the widget's update)
        var works = emptyList<WorkInfo>()
        // This wait reuses the deadline from the widget wait, so both waits together stay within
        // 20 seconds. The loop polls by the worker's class name used as a tag until one record is
        // ENQUEUED.
        while (works.none { it.state == WorkInfo.State.ENQUEUED } && System.currentTimeMillis() < deadline) {
            works = WorkManager.getInstance(context).getWorkInfosByTag(WidgetUpdateWorker::class.java.name).get()
            Thread.sleep(50)
        }
        assertTrue(works.any { it.state == WorkInfo.State.ENQUEUED })
    }
}
