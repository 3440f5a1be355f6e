/*
 * Hands initializer to app.util.createLazy for a synchronized, once-only lazy value.
 */
package app.util.base.common.deferred.factory

fun <T> createLazy(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
