/*
 * Passes initializer to app.util.createLazy; first read runs it, synchronized across threads.
 */
package app.util.lang.ext.delegate.property

fun <T> createLazy(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
