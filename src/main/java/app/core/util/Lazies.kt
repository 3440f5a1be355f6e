/*
 * Exposes Kotlin's default synchronized lazy as a static call that Java callers can use.
 */
package app.core.util

object Lazies {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
