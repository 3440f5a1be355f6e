/*
 * Singleton Callable whose call returns a string decoded from two fixed bytes.
 */
package app.cache.loader

import java.util.concurrent.Callable

object NameCallable : Callable<String> {
    override fun call(): String {
        return oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(-128, -15), 0xF1)
    }
}
