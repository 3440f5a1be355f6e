/*
 * Supplies a Callable<Long?> that returns null on each call, because its receiver is the empty
 * literal.
 */
package adconfig

import java.util.concurrent.Callable

class EmptyLongCallableC : Callable<Long?> {
    override fun call(): Long? {
        // isNotEmpty fails on "", so takeIf yields null before the comparison or parse.
        return "".takeIf {
            it.isNotEmpty() && it != oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(49), 1)
        }?.let {
            return@let it.toLongOrNull()
        }
    }
}
