package com.toolkit.common.ext.delegate.lazyinit

/** Makes the lazy values that pages delegate their properties to. */
object LazyHelper {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
