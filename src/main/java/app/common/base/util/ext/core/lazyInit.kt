/*
 * Goes through the delegate package's lazyInit, which hands on to app.util.createLazy.
 */
package app.common.base.util.ext.core

fun <T> lazyInit(initializer: () -> T): Lazy<T> = app.common.core.ext.delegate.lazy.lazyInit(initializer)
