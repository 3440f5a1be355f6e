/*
 * Logs the data URI of broadcasts whose action matches one of two decoded action strings; any
 * other action, or a null intent, is ignored.
 */
package app.receiver4

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import core.runtime.strings.codec.impl.StringDecoder
import app.cache.core.logging.EventLogger
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

open class ActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        val firstAction = intent?.action
        // Each match adds its own decoded prefix before dataString, and a null dataString is
        // appended as the text "null".
        if (firstAction != null && firstAction == StringDecoder.decode(byteArrayOf(), 81)) {
            val data = intent.dataString
            EventLogger.logDebug(oOOOOoOO.oooOOo0o(byteArrayOf(), 190), StringDecoder.decode(byteArrayOf(), 36) + data)
        }

        // The action is checked again independently, so if both decoded strings were equal, one
        // broadcast would be logged twice.
        val secondAction = intent?.action
        if (secondAction != null && secondAction == oOOOOoOO.oooOOo0o(byteArrayOf(), 118)) {
            val data = intent.dataString
            EventLogger.logDebug(oOOOOoOO.oooOOo0o(byteArrayOf(), 33), StringDecoder.decode(byteArrayOf(), 43) + data)
        }
    }


}
