/*
 * Creates a lazy value through app.util.createLazy under this package.
 */
package app.common.util.lang.ext.tools

fun <T> createLazy(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
