/*
 * An app-widget broadcast receiver that logs each lifecycle callback and drives background workers
 * and widget redraws. When the first widget is enabled it schedules the news and time workers, and
 * when the last is disabled it passes both to enqueueOnce. One broadcast action resets an empty
 * shared page to page 1, redraws it and reschedules the news worker. Update callbacks build fresh
 * views for each widget id. A companion AtomicReference holds the one ItemPage shared by every
 * provider instance.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import api.response.model.ItemPage
import app.log.core.LogHelper
import app.log.upload.DefaultLogger
import app.news.widget.hot.HotNewsWidgetViews
import app.ui.callback.DelegatingWorker
import app.widget.hot.WidgetUpdater
import app.widget.hot.worker.HotNewsWorker
import app.widget.hot.worker.HotTimeWorker
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class BalanceWidgetProvider : AppWidgetProvider() {

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        DefaultLogger.info(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 241),
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 165)
        )
        // TimeUnit gives 5000 ms for the news worker, while the time worker below gets 0.
        DelegatingWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        DelegatingWorker.schedule(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super runs first, so AppWidgetProvider still sends the standard widget actions to
        // onUpdate and the other callbacks; a null context, intent or action then ends the method.
        super.onReceive(context, intent)
        if (context == null) {
            return
        }
        if (intent == null) {
            return
        }
        val action = intent.action ?: return
        DefaultLogger.info(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 96),
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 28) + action
        )



        // For this action, a page whose items are null or empty is reset to page 1 and redrawn,
        // and the news worker is rescheduled with no delay whether or not items existed.
        if (action == oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 217)) {
            if (getState().items.isNullOrEmpty()) {
                getState().page = 1
                WidgetUpdater.apply {
                    update()
                    notifyDataChanged()
                }
            }
            DelegatingWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))

        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Options changes are only logged; nothing is redrawn here.
        DefaultLogger.info(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 54),
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 11)
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        DefaultLogger.info(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 224),
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 134)
        )
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        DefaultLogger.info(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 251),
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 140)
        )
        DelegatingWorker.enqueueOnce(HotNewsWorker::class.java)
        DelegatingWorker.enqueueOnce(HotTimeWorker::class.java)
    }

    override fun onRestored(
        context: Context?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?
    ) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        DefaultLogger.info(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 105),
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 145)
        )
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {

        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Logging comes before the null checks, so even a call with null arguments leaves an
        // entry.
        DefaultLogger.info(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 162),
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 213)
        )
        if (context == null) {
            return
        }
        if (appWidgetManager == null) {
            return
        }
        if (appWidgetIds == null) {
            return
        }
        // Each id gets its own HotNewsWidgetViews, filled by update() before it is handed over; an
        // empty id array draws nothing.
        for (appWidgetId in appWidgetIds) {
            val remoteViews = HotNewsWidgetViews()
            remoteViews.update()
            // 通过appWidgetManager对象更新桌面组件
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }


    companion object {
        /**
         * Kept in the companion because Android makes a new receiver instance for each broadcast,
         * so state must outlive any one instance.
         */
        private val stateRef = AtomicReference(ItemPage())

        /**
         * Returns the stored page, creating and storing a fresh ItemPage if the reference holds
         * null.
         */
        fun getState(): ItemPage {
            var current = stateRef.get()
            if (current == null) {
                current = ItemPage()
                stateRef.set(current)
            }
            return current
        }

        /**
         * A null status is stored as an empty cursor.
         */
        fun setStatus(status: String?) {
            getState().cursor = status ?: ""
        }
    }
}
