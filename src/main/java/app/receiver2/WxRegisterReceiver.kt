/*
 * Handles a broadcast by logging it, then reading a stored app identifier and registering it with
 * the WeChat Open SDK so that WeChat APIs can be used for that identifier.
 */
package app.receiver2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO
import app.util.log.AbLogger
import app.util.NavigationProvider

class WxRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        AbLogger.tag(WxRegisterReceiver::class.java.simpleName)
            .log(oOOOOoOO.oOOOOoOO(byteArrayOf(), 49))
        // A null context skips registration entirely, and only the log line runs.
        context?.let {
            val app = NavigationProvider.getString(
                it.applicationContext,
                oOOOOoOO.oOOOOoOO(byteArrayOf(), 108), ""
            )
            val wxApi = WXAPIFactory.createWXAPI(context, app)
            wxApi.registerApp(app)
        }

    }
}
