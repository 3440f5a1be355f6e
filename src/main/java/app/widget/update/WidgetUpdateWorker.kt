package app.widget.update

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.shell.exec.TrafficMonitor
import app.widget3.HotWidgetProvider
import shared.util.text.codec.TextDecoder

/**
 * 任务执行器 - WorkManager 定义的后台任务
 */
class WidgetUpdateWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 121)
        }
    }

    override fun doWork(): Result {
        val ctx = applicationContext
        val transferRate = TrafficMonitor.measureSpeed()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val widgetMgr = ctx.getSystemService(AppWidgetManager::class.java) as AppWidgetManager
            val wName = ComponentName(ctx, HotWidgetProvider::class.java)
            try {
                widgetMgr.getAppWidgetIds(wName)?.forEach { wid ->
                    val views = WidgetViews.buildRemoteViews(ctx, transferRate)
                    widgetMgr.updateAppWidget(wid, views)
                }
            } catch (e:Exception) { e.printStackTrace() }
        }

        WidgetScheduler.scheduleUpdate(applicationContext, 5)
        return Result.success()
    }
}
