package app.shared.lib.core.util.lazy

/** A value made on first use. */
fun <T> lazyProvider(initializer: () -> T): Lazy<T> = lazy(initializer)
