/*
 * Pushes fresh hot-news content to every placed instance of BalanceWidgetProvider and reports
 * whether any such widget exists. Each method gets the AppWidgetManager and looks up the
 * provider's widget ids before acting on them. update rebuilds the whole RemoteViews for each id
 * through HotNewsWidgetViews. notifyDataChanged only asks each widget's hot_list collection view
 * to reload its data. Below Android 8.0, or when an exception is thrown, the methods return false,
 * and exceptions are printed rather than rethrown.
 */
package app.widget.hot

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.cache.util.AppContextHolder
import app.news.R
import app.news.widget.hot.HotNewsWidgetViews
import app.widget.BalanceWidgetProvider

object WidgetUpdater {

    private val TAG = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 149)

    /**
     * The non-null assertion throws a NullPointerException if the system service lookup yields
     * null, so callers get a usable manager or an exception.
     */
    fun getWidgetManager(context: Context): AppWidgetManager = context.getSystemService(
        AppWidgetManager::class.java
    )!!

    fun hasWidgets(context: Context): Boolean {

        var result = false

        //android 8 以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = getWidgetManager(context)
            val componentName = ComponentName(context, BalanceWidgetProvider::class.java)
            // 判断是否已经安装了widget
            try {
                val widgetIds = appWidgetManager.getAppWidgetIds(componentName)
                // A null array and an empty array both count as no widgets placed.
                if (widgetIds != null && widgetIds.isNotEmpty()) {
                    result = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun update(): Boolean {
        var result = false
        //android 8 以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // The context comes from AppContextHolder rather than a parameter, so update and
                // notifyDataChanged can be called without a Context.
                val appWidgetManager = getWidgetManager(AppContextHolder.context)

                val componentName = ComponentName(AppContextHolder.context, BalanceWidgetProvider::class.java)
                // 判断是否已经安装了widget，如果已经安装了就更新
                val widgetIds = appWidgetManager.getAppWidgetIds(componentName)
                widgetIds?.let {
                    for (appWidgetId in widgetIds) {
                        // A new HotNewsWidgetViews is built and filled for each id, so no view
                        // object is shared between widgets.
                        val remoteViews = HotNewsWidgetViews()
                        remoteViews.update()
                        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                    }
                }
                // This is set once the lookup and loop finish without an exception, even when
                // there are no ids, so true does not mean any widget was updated.
                result = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }


    fun notifyDataChanged(): Boolean {
        var result = false
        //android 8 以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val appWidgetManager = getWidgetManager(AppContextHolder.context)
                val componentName = ComponentName(AppContextHolder.context, BalanceWidgetProvider::class.java)
                // 判断是否已经安装了widget，如果已经安装了就更新
                val widgetIds = appWidgetManager.getAppWidgetIds(componentName)
                widgetIds?.let {
                    for (appWidgetId in widgetIds) {
                        // This only makes the hot_list collection reload its data; the rest of the
                        // layout keeps whatever update last pushed.
                        appWidgetManager.notifyAppWidgetViewDataChanged(
                            appWidgetId,
                            R.id.hot_list
                        )
                    }
                }
                result = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }
}
