package app.support.ktx.core.util.delegate

import app.util.createLazy

/** Lazy values, handed on to app.util.createLazy. */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = createLazy(initializer)
}
