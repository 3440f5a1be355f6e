package app.base.mvvm

import android.util.Log
import o0O0000O.o0Ooo00o.O0O00O
import o0O0000O.o0Ooo00o.o000oOoO
import oOOO000o.o0O0000O.o0o00oo0
import oOOO000o.o0O0000O.oo00OOO
import oo000o00.oo00O0Oo.oo000o00.oo00O00.O000O000.oOOOO0O0.oo0Oooo

open class EventViewModel : oo00OOO() {

    val eventQueue = oooooOo.oOOOOoOO.oOOOOoOO.O000O000.oOOOOoOO()

    val liveEvents = o0o00oo0<ViewEvent?>()

    fun postEvent(event: oooooOo.oOOOOoOO.oOOOOoOO.O000O000.oo00O00) {
        eventQueue.oo00O00(event)
    }

    override fun oo00O00o() {
        Log.i(
            javaClass.simpleName,
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 118)
        )
        eventQueue.O000O000()
    }

    fun launchEvent(
        context: O0O00O = o000oOoO.O0O00O,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend () -> Unit
    ) {
        oo0Oooo.ooOoOOO0(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.o00OO0oO(this),
            context,
            null,
            EventLogger(this, block, null, null),
            2,
            null
        )
    }
}
