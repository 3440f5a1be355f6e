/*
 * Answers connectivity questions from Android system services. isWifiConnected checks whether the
 * active network uses Wi-Fi, and getWifiSsid requires that check before looking up the current
 * network's name. isNetworkConnected and isNetworkAvailable only report whether the active network
 * is connected. The Wi-Fi methods catch exceptions and return false or an empty string, while
 * isNetworkConnected turns a missing service or network into false.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import androidx.core.content.ContextCompat

object NetworkUtils {
    fun isWifiConnected(context: Context): Boolean {
        try {
            val connMan = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From Q on, the transport of the active network's capabilities is checked; older
            // releases use the network info type and also require it to be connected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val capabilities = connMan.getNetworkCapabilities(connMan.activeNetwork)
                if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true
                }
            } else {
                val network = connMan.activeNetworkInfo
                if (network != null && network.isConnected && network.type == ConnectivityManager.TYPE_WIFI) {
                    return true
                }
            }
        } catch (e: Exception) {
            // Any exception is printed and treated as not being on Wi-Fi.
            e.printStackTrace()
        }
        return false
    }

    fun getWifiSsid(context: Context): String {
        // Returns "" when not on Wi-Fi, when no configured network matches and (from Q on) the
        // connection info gives no SSID, or when anything throws.
        if (!isWifiConnected(context)) return ""
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        if (wifiManager != null) {
            try {
                val info = wifiManager.connectionInfo
                if (info != null) {
                    // A configured network whose networkId matches the connection is preferred
                    // over info.ssid.
                    val configs = wifiManager.configuredNetworks
                    if (configs != null) {
                        for (i in configs.indices) {
                            val config = configs[i]
                            if (config != null && config.networkId == info.networkId && config.SSID != null) {
                                // The configured SSID is wrapped in quotes
                                return config.SSID.replace("\"", "")
                            }
                        }
                    }
                    // The connection's own SSID is used only from Q on, and only when it is not
                    // the "<unknown ssid>" placeholder; its quotes are stripped too.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val ssid = info.ssid
                        if (ssid != null && ssid != "<unknown ssid>") {
                            return ssid.replace("\"", "")
                        }
                    }
                }
            } catch (ignored: Throwable) {
            }
        }
        return ""
    }

    fun isNetworkAvailable(context: Context) = isNetworkConnected(context)

    fun isNetworkConnected(context: Context): Boolean {
        // A missing service or network info becomes false through the elvis operator.
        return ContextCompat.getSystemService(context, ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected
            ?: false
    }
}
