package adconfig

import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A config value read once: [source]'s answer, or [fallback]'s when it has none; a value set later replaces it.
 */
open class CachedParam<T>(private val fallback: Callable<T>, private val source: Callable<T?>) : ReadWriteProperty<Any?, T> {

    private var value: Any? = UNSET

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (value === UNSET) {
            value = source.call() ?: fallback.call()
        }
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    private companion object {
        val UNSET = Any()
    }
}
