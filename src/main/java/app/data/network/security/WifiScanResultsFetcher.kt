package app.data.network.security

import android.net.wifi.ScanResult
import app.utils.WifiProvider

class WifiScanResultsFetcher {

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
