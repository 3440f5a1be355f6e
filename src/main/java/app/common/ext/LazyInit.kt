package app.common.ext

/** A value made by [initializer] on first use ([app.util.delegate.lazyInit]). */
fun <T> lazyInit(initializer: () -> T): Lazy<T> = app.util.delegate.lazyInit(initializer)
