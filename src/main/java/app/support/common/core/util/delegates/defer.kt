/*
 * Makes a Lazy through app.util.createLazy from the given initializer.
 */
package app.support.common.core.util.delegates

fun <T> defer(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
