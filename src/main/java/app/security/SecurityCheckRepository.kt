/*
 * Runs a fixed sequence of network security checks on one shared, lazily created Checks instance,
 * each switched to the IO dispatcher, and reports true only if all of them pass.
 */
package app.security

import app.data.network.security.Checks
import app.network.wifi.WifiInfo2
import app.util.text.codec.StringDecoder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SecurityCheckRepository {
    @JvmField
    val scopeLazy: Lazy<Checks> = lazy { Checks() }

    /**
     * The first read creates the Checks instance and later reads return that same one.
     */
    val checks: Checks
        get() = scopeLazy.value

    // Runs each check in turn and stops at the first one that fails.
    suspend fun checkNetworkSecurity(wifi: WifiInfo2): Boolean {
        if (!checks.run { withContext(Dispatchers.IO) { appException() } }) {
            return false
        }
        if (!checks.run { withContext(Dispatchers.IO) { dnsState() } }) {
            return false
        }
        if (!checks.run { withContext(Dispatchers.IO) { webModify() } }) {
            return false
        }
        // Only the wifi encryption check uses the caller's WifiInfo2; once it passes, finalCheck's
        // result is returned as is.
        return if (!checks.run { withContext(Dispatchers.IO) { wifiEncryption(wifi) } }) {
            false
        } else checks.run { withContext(Dispatchers.IO) { finalCheck() } }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 17)
        }
    }
}
