/*
 * Periodic task that loads the hot-news list, stores it in the provider's shared state and then
 * refreshes the widgets on the main thread. doWork writes page, items and token to that state
 * before calling WidgetUpdater, so the rebuilt views and the reloaded list read the new data.
 */
package app.widget.hot.worker

import app.log.core.info
import app.log.upload.DefaultLogger
import app.news.baidu.CpuAdLoader
import app.news.baidu.loadHot
import app.news.widget.NewsWidgetConfig
import app.ui.callback.DefaultProxyTask
import app.widget.BalanceWidgetProvider
import app.widget.hot.WidgetUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotNewsWorker : DefaultProxyTask() {

    companion object {
        private val TAG = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 46)
    }

    /**
     * The index argument is ignored, so every call returns the same interval.
     */
    override fun getElapsed(index: Int): Long {
        NewsWidgetConfig.instance
        // refresh every 10 minutes
        return 600000L
    }

    override suspend fun doWork(): Boolean {
        DefaultLogger.info(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 14),
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 242)
        )

        val newsLoader = CpuAdLoader.contentLoaderLazy
        val blockItem = newsLoader.loadHot()
        val itemPage = BalanceWidgetProvider.getState()

        var newsList = blockItem.value
        // keep at most 8 items
        if ((newsList?.size ?: 0) > 8) {
            // subList returns a view over the first 8 elements of the loaded list, so 12 loaded
            // items become 8.
            newsList = newsList?.subList(0, 8)
        }

        // A null or empty result sets page 2 and a non-empty one sets page 3, so the widget state
        // records whether any items were loaded.
        itemPage.page = if (newsList.isNullOrEmpty()) 2 else 3
        itemPage.items  = newsList
        // For example, a first item whose imagePath is null, or an empty list, leaves the token as
        // an empty string.
        itemPage.token = newsList?.getOrNull(0)?.imagePath ?: ""
        withContext(Dispatchers.Main) {
            WidgetUpdater.update()
            WidgetUpdater.notifyDataChanged()
        }

        return true
    }


}
