package adconfig

import java.util.concurrent.Callable

/** The default of an int config value. */
class IntFallback(@JvmField val value: Int) : Callable<Int> {
    override fun call(): Int = value
}
