/*
 * Passes the initializer on to app.util.createLazy and returns the Lazy it gives.
 */
package app.toolkit.common.ext.core.delegate

fun <T> createLazy(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
