/*
 * Checks NetworkDataImpl's connection check against Robolectric's shadow system services. On a
 * Wi-Fi transport it reports WIFI with the connection's SSID, and on a cellular transport it
 * reports MOBILE.
 */
package app.data.network.security

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import app.network.wifi.AppCheckResult.NetworkType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class NetworkDataImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Replaces the active network's capabilities with a fresh set that holds only the given
     * transport, so each call changes what the next check sees.
     */
    private fun connect(transport: Int) {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun connectionCheckNamesTheWifiOrTheMobileNetwork() = runBlocking {
        // The SSID is set once on the Wi-Fi manager's connection info. The later cellular check
        // reads only dataSource, not the message.
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("HomeNet")
        shadowOf(context.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)

        connect(NetworkCapabilities.TRANSPORT_WIFI)
        val wifi = NetworkDataImpl().getCheckResult()
        assertEquals(NetworkType.WIFI to "HomeNet", wifi.dataSource to wifi.message)

        connect(NetworkCapabilities.TRANSPORT_CELLULAR)
        assertEquals(NetworkType.MOBILE, NetworkDataImpl().getCheckResult().dataSource)
    }
}
