/*
 * Callable that hands back the Long it was constructed with on every call.
 */
package adconfig

import java.util.concurrent.Callable

class LongCallable<V>(@JvmField val value: Long) : Callable<Long> {
    override fun call(): Long {
        return value
    }
}
