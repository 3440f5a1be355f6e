/*
 * Hands the initializer to app.util.delegate.lazyInit and returns that Lazy unchanged.
 */
package core.kit.common.util.lang.delegate

fun <T> lazyInit(initializer: () -> T): Lazy<T> = app.util.delegate.lazyInit(initializer)
