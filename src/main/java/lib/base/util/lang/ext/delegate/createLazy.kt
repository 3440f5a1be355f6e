/*
 * A top-level function that passes the initializer to app.util.createLazy and returns its Lazy.
 */
package lib.base.util.lang.ext.delegate

fun <T> createLazy(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
