package oOOO000o.o0Ooo00o.oOOOOoOO

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** The app's local broadcasts under their short names: [oOOOOoOO] gives the manager, [oo00O00] sends. */
class oOOOOoOO private constructor(private val manager: LocalBroadcastManager) {

    fun oo00O00(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        @JvmStatic
        fun oOOOOoOO(context: Context): oOOOOoOO = oOOOOoOO(LocalBroadcastManager.getInstance(context))
    }
}
