package com.kit.core.android.ext.lazy

import app.util.createLazy

/** Lazy values, handed on to app.util.createLazy. */
object LazyDelegates {
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = createLazy(initializer)
}
