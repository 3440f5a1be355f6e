package app.security

import app.network.wifi.WifiInfo2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecurityCheckRepositoryTest {

    // The network security check runs its steps in turn and stops at the first that fails: the app's signing
    // fingerprint must equal a hidden text, so even an encrypted Wi-Fi fails at that first step.
    @Test
    fun checkStopsAtTheSigningFingerprint() {
        val wifi = WifiInfo2("home", "00:11:22:33:44:55", 3, true, true, "[WPA2-PSK-CCMP][ESS]")
        assertFalse(runBlocking { ServiceHolder().lazySource.value.checkNetworkSecurity(wifi) })
    }
}
