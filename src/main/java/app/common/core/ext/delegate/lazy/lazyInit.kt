/*
 * Passes the initializer to app.util.createLazy and returns its Lazy.
 */
package app.common.core.ext.delegate.lazy

fun <T> lazyInit(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
