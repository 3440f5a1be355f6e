/*
 * The caller passes Ref holders that this suspend function writes into, so the caller reads the
 * Wi-Fi details from those refs after the call returns, alongside the returned result. Only the
 * Wi-Fi branch fills the refs. With no active network, or with a cellular or other link, the refs
 * keep their earlier values, and the result carries whatever name the ref already held.
 */
package app.data.network.security

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import app.base.di.AppComponentHolder
import app.network.wifi.AppCheckResult
import app.network.wifi.AppCheckResult.NetworkType
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * NetworkDataImpl's connection check, run on the IO dispatcher: it fills the caller's name, signal level,
 * BSSID, IP address and link speed from the active network and answers the network's kind and name.
 */
class HeaderStyleResourceIds(
    private val name: Ref.ObjectRef<String>,
    private val level: Ref.IntRef,
    private val bssid: Ref.ObjectRef<String>,
    private val address: Ref.ObjectRef<String>,
    private val speed: Ref.ObjectRef<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> AppCheckResult {

    override suspend fun invoke(scope: CoroutineScope): AppCheckResult {
        val context = AppComponentHolder.baseAppComponent.provideContext().applicationContext
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null capabilities object, for example when no network is active, ends the check as
        // NONE without touching any ref.
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
            ?: return AppCheckResult(NetworkType.NONE, name.element)
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                @Suppress("DEPRECATION") val info = wifi.connectionInfo
                // Android reports a known SSID wrapped in double quotes, so a quoted Home becomes
                // Home; a null SSID becomes empty.
                name.element = info.ssid.orEmpty().removeSurrounding("\"")
                @Suppress("DEPRECATION")
                level.element = WifiManager.calculateSignalLevel(info.rssi, 5)
                bssid.element = info.bssid.orEmpty()
                val ip = info.ipAddress
                // ipAddress packs the IPv4 address with its first octet in the lowest byte, so the
                // bytes are read from low to high; 0x0100A8C0 gives 192.168.0.1.
                address.element = "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
                // The link speed is in Mbps and is stored as text.
                speed.element = info.linkSpeed.toString()
                AppCheckResult(NetworkType.WIFI, name.element)
            }
            // Cellular and other transports report only the network kind; the Wi-Fi refs are left
            // as they were.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> AppCheckResult(NetworkType.MOBILE, name.element)
            else -> AppCheckResult(NetworkType.OTHER, name.element)
        }
    }
}
