/*
 * Supplies a check result and a Wi-Fi list for AppInfoSource. getCheckResult runs
 * HeaderStyleResourceIds on the IO dispatcher and passes it shared reference cells. getCheckList
 * fetches scan results on the IO dispatcher and orders them from strongest to weakest signal. It
 * then keeps the first entry for each non-empty SSID and maps each kept entry to a WifiInfo2.
 */
package app.data.network.security

import android.net.wifi.ScanResult
import app.core.text.codec.impl.StringDecoder
import app.data.source.AppInfoSource
import app.network.wifi.AppCheckResult
import app.network.wifi.WifiInfo2
import app.shell.exec.TrafficLogger
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import shared.text.codec.util.TextDecoder

class NetworkDataImpl : AppInfoSource{

    override suspend fun getCheckResult(): AppCheckResult {
        Objects.requireNonNull(TrafficLogger)
        TrafficLogger.logInfo(TextDecoder.decode(byteArrayOf(), 40), TextDecoder.decode(byteArrayOf(), 17))
        // Ref wrappers let the block given to withContext share these values as mutable cells; the
        // string cells start empty and value starts at 0.
        val shortInfo = Ref.ObjectRef<String>()
        shortInfo.element = ""
        val value = Ref.IntRef().apply {
            this.element = 0
        }
        val value1 = Ref.ObjectRef<String>().apply {
            this.element = ""
        }
        val value2 = Ref.ObjectRef<String>().apply {
            this.element = ""
        }
        val value3 = Ref.ObjectRef<String>().apply {
            this.element = ""
        }

        val res = withContext(Dispatchers.IO, HeaderStyleResourceIds(shortInfo, value, value1, value2, value3, null))
        return res
    }

    override suspend fun getCheckList(): List<WifiInfo2>? {
        Objects.requireNonNull(TrafficLogger)
        TrafficLogger.logInfo(StringDecoder.decode(byteArrayOf(), 132), TextDecoder.decode(byteArrayOf(), 48))

        val scanResults: List<ScanResult>? = withContext(Dispatchers.IO, WifiScanResultsFetcher(null))

        scanResults?.let {
            val wifiInfoList = mutableListOf<WifiInfo2>()

            val allWiFiInfo = it
            val uniqueSSIDs = mutableSetOf<String>()

            // Sorting before deduplication means the strongest entry of each SSID is the one kept:
            // for two entries at -40 and -70, the -40 one survives.
            val sortWifiByLevel = sortWifiByLevel(allWiFiInfo)

            // 循环遍历扫描到的WiFi并将它们的SSID添加到HashSet中，以确保每个SSID只出现一次
            sortWifiByLevel.filter { scanResult ->
                val ssid = scanResult.SSID
                // Null or empty SSIDs are dropped; adding them to the set in the else branch does
                // not change which entries are kept.
                if (!ssid.isNullOrEmpty() && !uniqueSSIDs.contains(scanResult.SSID)) {
                    uniqueSSIDs.add(scanResult.SSID)

                    true
                } else {
                    uniqueSSIDs.add(scanResult.SSID)
                    false
                }
            }.forEach {
                val appName = it.SSID
                val packageName = it.BSSID
                val level = it.level
                val capabilities = it.capabilities
                // SSID and BSSID go into the fields named appName and packageName; both boolean
                // flags start as false.
                val wifiInfo2 = WifiInfo2(appName, packageName, level, false, false, capabilities)

                wifiInfoList.add(wifiInfo2)
            }
            return wifiInfoList
        }

        // Reached only when the fetcher returns null; an empty scan instead returns an empty list.
        return null
    }

    private fun sortWifiByLevel(scanResults: List<ScanResult>): List<ScanResult> {

        // 使用比较器，按level降序排列
        val comparator = Comparator<ScanResult> { scanResult1, scanResult2 ->
            // 比较level值
            scanResult2.level.compareTo(scanResult1.level)
        }

        // 使用排序算法将列表排序
        return scanResults.sortedWith(comparator)
    }
}
