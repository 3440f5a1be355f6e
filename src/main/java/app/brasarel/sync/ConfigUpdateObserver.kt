/*
 * Takes config API responses and, only when page config is present, sets
 * AbSyncManager.intervalMillis from pollInterval and then calls runSync.
 */
package app.brasarel.sync

import app.reader.config.ReaderConfig
import app.network.api.model.ApiResponse
import o0O0000O.o0Oo0OoO.ooOo000o
import androidx.lifecycle.Observer

object ConfigUpdateObserver : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val configApiResponse = value as ApiResponse<ReaderConfig>?
        configApiResponse?.let { response ->
            response.data?.let { config ->
                config.pageConfig?.let {
                    // Example: a pollInterval of 3600 gives 3,600,000; a null conversion falls
                    // back to 86400.
                    AbSyncManager.intervalMillis =
                        (it.pollInterval.ooOo000o() ?: 86400L) * 1000L // 24 hours by default, in ms
                    AbSyncManager.runSync()
                }
            }
        }
    }
}
