/*
 * Home-screen widget provider. onEnabled and onDisabled switch the shared
 * WidgetScheduler.schedulingEnabled flag, and onEnabled also requests an update with argument 0.
 * onUpdate rebuilds each widget's RemoteViews from a fresh TrafficMonitor.measureSpeed() reading.
 * Every callback calls its superclass first and then logs.
 */
package app.widget3

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.context.AppContext
import app.core.common.util.Logger
import app.shell.exec.TrafficMonitor
import app.widget.update.WidgetScheduler
import app.widget.update.WidgetViews
import app.stats.upload.event.EventUploader
import app.util.codec.text.StringCodec
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

/**
 * 屏幕小部件
 */
class HotWidgetProvider : AppWidgetProvider() {

    companion object {
        /**
         * Runs once, when the companion is first initialised, and its result is discarded.
         */
        init {
            StringCodec.decode(byteArrayOf(), 5)
        }
    }
    /**
     * 桌面小部件首个小部件创建时调用
     *
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Logger.log(StringCodec.decode(byteArrayOf(), 228), StringCodec.decode(byteArrayOf(), 40))
        EventUploader.tryInstantUpload(StringCodec.decode(byteArrayOf(), 165))
        // The flag is set before the schedule request so that scheduling already sees it as
        // enabled.
        WidgetScheduler.schedulingEnabled = true

        // Falls back to the application context when the system passes a null context.
        WidgetScheduler.scheduleUpdate(context ?: AppContext.getAppContext(), 0)

    }

    /**
     * 桌面小部件最后一个小部件删除时调用
     *
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Logger.log(StringCodec.decode(byteArrayOf(), 4), StringCodec.decode(byteArrayOf(), 79))
        // Only clears the flag. Nothing already scheduled is cancelled here.
        WidgetScheduler.schedulingEnabled = false

    }

    /**
     * 首次创建以及此后的每次更新时调用，刷新所有小部件的视图。
     */
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Logger.log(oOOOOoOO.oooOOo0o(byteArrayOf(), 181), oOOOOoOO.oooOOo0o(byteArrayOf(), 14))

        // 遍历所有widget
        for (appWidgetId in appWidgetIds ?: return) {
            if (appWidgetManager == null) return
            val views = WidgetViews.buildRemoteViews(context ?: AppContext.getAppContext(), TrafficMonitor.measureSpeed())
            appWidgetManager.updateAppWidget(appWidgetId, views)

        }
    }

    /**
     * AppWidget被删除会调用此方法
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Logger.log(oOOOOoOO.oooOOo0o(byteArrayOf(), 214), StringCodec.decode(byteArrayOf(), 164))
    }


    /**
     * 接收小部件广播
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // AppWidgetProvider.onReceive dispatches widget broadcasts to onUpdate, onEnabled and the
        // other callbacks, so their work finishes before this log line runs.
        super.onReceive(context, intent)
        Logger.log(oOOOOoOO.oooOOo0o(byteArrayOf(), 49), oOOOOoOO.oooOOo0o(byteArrayOf(), 135))


    }

}
