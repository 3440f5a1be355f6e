package app.shared.kit.util.delegate.holder

/** A value made on first use by [initializer]. */
fun <T> lazyDelegate(initializer: () -> T): Lazy<T> = lazy(initializer)
