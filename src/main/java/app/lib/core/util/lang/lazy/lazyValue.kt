/*
 * Hands the initializer to app.util.createLazy and returns the Lazy it builds.
 */
package app.lib.core.util.lang.lazy

fun <T> lazyValue(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
