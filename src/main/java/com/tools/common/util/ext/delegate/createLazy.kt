package com.tools.common.util.ext.delegate

/** A lazy value made on first use. */
fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
