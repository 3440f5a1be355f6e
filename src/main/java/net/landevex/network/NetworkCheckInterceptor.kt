/*
 * Picks network-type dialog rules from the current config's headerRules and routes each one under
 * this launcher's type. resolveHandler overwrites the rule's message in place before building the
 * route result, so the routed result carries the new message. The message depends on the rule's
 * name and, for some names, on whether the device has a usable connection. createDialog only
 * forwards the rule through the chain with a new DialogInterceptor.
 */
package net.landevex.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.base.di.component.app.holder.AppComponentHolder
import app.core.dialog.launch.handler.DialogInterceptor
import app.dialog.launch.DialogLauncher
import app.core.dialog.launch.platform.Platform
import app.routing.impl.Chain
import app.core.dialog.launch.routing.chain.impl.RouteRequest
import app.reader.config.ConfigRepository
import adconfig.RemoteConfig.ConfigRule
import androidx.fragment.app.Fragment

class NetworkCheckInterceptor : DialogLauncher() {
    override fun getType(): String = Platform.network.getType()

    /**
     * A missing config, page config or rule list gives an empty list, so no rule is offered.
     */
    override fun getCandidates(): List<ConfigRule> = ConfigRepository.getCurrentConfig()?.pageConfig?.headerRules ?: emptyList()

    override fun createDialog(
        chain: Chain,
        rule: ConfigRule,
    ): Fragment {

        return chain.proceed(rule, DialogInterceptor())
    }

    override fun resolveHandler(rule: ConfigRule): Chain {
        // Only a connected device gets a name-specific message; every other case gets the fallback one.
        rule.message = if (rule.name != oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 2)) {
            // Only rules that passed the name check reach this connectivity check; the outer else
            // sets its message without checking the network.
            if (checkNetwork(AppComponentHolder.baseAppComponent.context)) {
                if (rule.name == oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 37)) {
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 17)
                } else {
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 27)
                }
            } else {
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 29)
            }
        } else {
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 29)
        }
        // The rule object is changed by the assignment above, so the route is built from the
        // updated message.
        return RouteRequest.resolve(RouteRequest.Result(rule, getType()))
    }

    private fun checkNetwork(context: Context): Boolean {
        return try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From Android Q on, reads the active network's capabilities; a null active network or
            // null capabilities counts as not connected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                networkCapabilities?.run {
                    // Only a cellular, Wi-Fi or Ethernet transport counts as connected.
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
            } else {
                // Before Q, uses the NetworkInfo of the active network, and no active network
                // gives false.
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo?.isConnected ?: false
            }
        } catch (e: Exception) {
            // Any exception is printed and treated as no connection, so the rule gets the message
            // for that case.
            e.printStackTrace()
            false
        }
    }
}
