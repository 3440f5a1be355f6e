/*
 * Checks connectivity afresh on every read and answers true only when the active network reports
 * internet capability.
 */
package app.appproxy.config2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.cache.util.AppContextHolder

/** Whether the device has a network connection now. */
object NetworkChecker {

    val isNetworkAvailable: Boolean
        get() {
            val manager = AppContextHolder.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, or no capabilities known for it, the lookup gives null and
            // the answer is false.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
}
