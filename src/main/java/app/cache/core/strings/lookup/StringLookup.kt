/*
 * Forwards keys to StringMap and returns the mapped string, or the key itself when it has no
 * entry.
 */
package app.cache.core.strings.lookup

internal object StringLookup {
    fun lookup(key: String): String = StringMap.lookup(key)
}
