package app.support.util.common.delegate.property

/** A value made on first use (common.util's lazyValue under this package's name). */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = common.util.lazyValue(initializer)
