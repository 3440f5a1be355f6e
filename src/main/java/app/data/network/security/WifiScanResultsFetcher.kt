/*
 * Reads the current Wi-Fi scan results. It works as a suspend function of a CoroutineScope, and
 * invoke ignores the scope.
 */
package app.data.network.security

import android.net.wifi.ScanResult
import app.utils.WifiProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class WifiScanResultsFetcher(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (CoroutineScope) -> List<ScanResult>? {

    override suspend fun invoke(scope: CoroutineScope): List<ScanResult>? = getScanResult()

    fun getScanResult(): List<ScanResult>? {
        return try {
            val wScanResults = WifiProvider.getWifiManager().scanResults
            wScanResults
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
