/*
 * Top-level lazy factory that hands the initializer unchanged to app.util.createLazy.
 */
package app.coroutine.util

fun <T> asLazy(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
