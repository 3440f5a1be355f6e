/*
 * Forwards to app.util.delegate.lazyInit so this package's callers reach it.
 */
package app.base.ktx

fun <T> lazyInit(initializer: () -> T): Lazy<T> = app.util.delegate.lazyInit(initializer)
