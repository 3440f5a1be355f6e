/*
 * Maps an integer type to one of three label strings, then passes an object built from that label,
 * with EventBroadcaster, to a further call.
 */
package app.file

import app.binding2.EventBroadcaster

object CacheKeys {
    fun saveLabel(type: Int) {
        val label = labelFor(type)
        val p = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.ooOoO0oo(byteArrayOf(), 38, label)
        p.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 178), label)
        oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooO0O0(byteArrayOf(), 247, EventBroadcaster, p)
    }

    /**
     * Only 2 and 4 get their own labels; any other value, zero and negatives included, falls back
     * to a third.
     */
    fun labelFor(type: Int): String {
        return when (type) {
            2 -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 211)
            4 -> oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 75)
            else -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 172)
        }
    }
}
