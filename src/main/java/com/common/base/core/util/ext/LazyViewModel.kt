package com.common.base.core.util.ext

/** A page's view model, made by [create] the first time the page reads it. */
fun <T> lazyViewModel(create: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, create)
