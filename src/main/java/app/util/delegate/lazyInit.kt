package app.util.delegate

/** A value made by [initializer] on first use. */
fun <T> lazyInit(initializer: () -> T): Lazy<T> = lazy(initializer)
