/*
 * Checks that the network-check dialog's message changes with the device's connectivity, using
 * Robolectric's shadow connectivity manager. The same launcher and rule serve both checks, so the
 * message must follow the network as it is when each dialog is made.
 */
package net.landevex.network

import adconfig.RemoteConfig
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.DialogFragment
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkCheckInterceptorTest {

    private val connectivity =
        RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Resolves the rule to a handler, builds that handler's dialog and returns the "message"
     * argument the dialog was given.
     */
    private fun dialogMessage(launcher: NetworkCheckInterceptor, rule: RemoteConfig.ConfigRule): String? {
        val dialog = launcher.createDialog(launcher.resolveHandler(rule), rule) as DialogFragment
        return dialog.requireArguments().getString("message")
    }

    @Test
    fun networkDialogTellsAConnectedDeviceFromAnOfflineOne() {
        val launcher = NetworkCheckInterceptor()
        val rule = RemoteConfig.ConfigRule().apply { name = "speed" }
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Gives the active network Wi-Fi transport, so the device counts as connected for the
        // first check.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        assertEquals(oOOOOoOO.oooOOo0o(byteArrayOf(), 27), dialogMessage(launcher, rule))

        // With no active network info the device reads as offline, and the expected message is a
        // different one.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 29),
            dialogMessage(launcher, rule)
        )
    }
}
