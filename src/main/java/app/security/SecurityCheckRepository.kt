package app.security

import app.data.network.security.Checks
import app.network.wifi.WifiInfo2
import app.util.text.codec.StringDecoder
import kotlinx.coroutines.withContext
import oO0ooO0.oOOOOoOO.oo0o0oo0

class SecurityCheckRepository {
    @JvmField
    val scopeLazy: Lazy<Checks> = lazy { Checks() }

    val checks: Checks
        get() = scopeLazy.value

    // Runs each check in turn and stops at the first one that fails.
    suspend fun checkNetworkSecurity(wifi: WifiInfo2): Boolean {
        if (!checks.run { withContext(oo0o0oo0.IO) { appException() } }) {
            return false
        }
        if (!checks.run { withContext(oo0o0oo0.IO) { dnsState() } }) {
            return false
        }
        if (!checks.run { withContext(oo0o0oo0.IO) { webModify() } }) {
            return false
        }
        return if (!checks.run { withContext(oo0o0oo0.IO) { wifiEncryption(wifi) } }) {
            false
        } else checks.run { withContext(oo0o0oo0.IO) { finalCheck() } }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 17)
        }
    }
}
