/*
 * Same as app.util.createLazy: the initializer runs once, under a lock.
 */
package app.util.common.delegate.lazy.factory

fun <T> createLazy(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
