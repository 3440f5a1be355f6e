/*
 * Creates a lazy value through app.util.createLazy under this name.
 */
package app.common.util

fun <T> lazyFactory(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
