/*
 * Supplies a Callable<Long?> that returns null on each call, because its receiver is the empty
 * literal.
 */
package adconfig

import java.util.concurrent.Callable

class EmptyLongCallableA : Callable<Long?> {
    override fun call(): Long? {
        // isNotEmpty fails on "", so takeIf yields null and the parse never runs.
        return "".takeIf {
            it.isNotEmpty() && it != oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 222)
        }?.let {
            return@let it.toLongOrNull()
        }

    }
}
