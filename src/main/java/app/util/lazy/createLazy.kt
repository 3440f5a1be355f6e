/*
 * Delegates to app.util.createLazy, which builds a SYNCHRONIZED lazy computed on first access.
 */
package app.util.lazy

fun <T> createLazy(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
