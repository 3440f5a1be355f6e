/*
 * Returns the system WifiManager from the application context. The service name is decoded at call
 * time. The object's initializer runs one decode on first access.
 */
package app.utils

import android.net.wifi.WifiManager
import app.context.AppContext
import app.support.strings.codec.impl.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

object WifiProvider {

    init {
        oOOOOoOO.oooOOo0o(byteArrayOf(), 235)
    }

    fun getWifiManager(): WifiManager {
        // A service that is not a WifiManager makes the cast throw ClassCastException.
        return AppContext.getAppContext().getSystemService(
            StringDecoder.decode(byteArrayOf(), 232)
        ) as WifiManager
    }
}
