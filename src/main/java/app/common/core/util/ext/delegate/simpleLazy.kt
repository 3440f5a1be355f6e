/*
 * Another name for app.util.createLazy, taking the same initializer and returning the same Lazy.
 */
package app.common.core.util.ext.delegate

fun <T> simpleLazy(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
