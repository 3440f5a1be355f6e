/*
 * Pairs an integer type with a menu item; equality and hashing come from the data class over both
 * fields, while toString passes its text through a helper.
 */
package app.model2

import app.callback.MenuItem

data class TypedEntry(val type: Int, val value: MenuItem) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 224))
            .append(type)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 126)).append(value)
        return oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(byteArrayOf(), 26, builder)
    }
}
