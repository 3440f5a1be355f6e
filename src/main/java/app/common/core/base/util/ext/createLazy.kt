/*
 * Returns the Lazy that app.util.createLazy makes from the initializer.
 */
package app.common.core.base.util.ext

fun <T> createLazy(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
