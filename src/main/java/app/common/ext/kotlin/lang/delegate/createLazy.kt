/*
 * Returns the Lazy built by app.util.createLazy from the initializer.
 */
package app.common.ext.kotlin.lang.delegate

fun <T> createLazy(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
