package common.util

/** A value made on first use (thread-safe, as [lazy]). */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
