/*
 * Creates a lazy value through app.util.createLazy under this package.
 */
package app.common.util.ext.delegate.factory

fun <T> createLazy(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
