/*
 * Under the name lazyCreate, returns app.util.createLazy's Lazy for the initializer.
 */
package app.common.ext.lang.util.delegates

fun <T> lazyCreate(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
