/*
 * Builds a Lazy by handing the initializer to app.util.createLazy.
 */
package app.core.ext

fun <T> lazyValue(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
