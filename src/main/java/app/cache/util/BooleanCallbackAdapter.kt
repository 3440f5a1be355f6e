/*
 * Adapts a Boolean lambda into a function object that forwards every call unchanged.
 */
package app.cache.util

class BooleanCallbackAdapter(
    private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        callback(value)
    }
}
