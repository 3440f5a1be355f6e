/*
 * Hands the initializer to app.util.createLazy and returns the Lazy it makes.
 */
package app.common.base.util.lang.ext

fun <T> createLazy(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
