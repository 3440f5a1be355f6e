package app.data.network.security

import app.network.wifi.WifiInfo2
import kotlinx.coroutines.delay

/** The network security checks, one a step; each answers whether the network passed it. */
class Checks {

    /** The app's signing certificate is the expected one. */
    suspend fun appException(): Boolean = checkAppException()

    /** The test host resolves to the addresses it should. */
    suspend fun dnsState(): Boolean = DnsStateCheck().checkDnsState()

    suspend fun webModify(): Boolean = WebModifyCheck().checkWebModify()

    /** The Wi-Fi uses encryption (WEP, WPA or newer). */
    fun wifiEncryption(wifi: WifiInfo2): Boolean =
        listOf("WEP", "WPA", "SAE", "EAP").any { wifi.capabilities.contains(it, ignoreCase = true) }

    /** The closing step, once the others have passed. */
    suspend fun finalCheck(): Boolean {
        delay(300)
        return true
    }
}
