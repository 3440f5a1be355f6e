package app.common.core.ktx.delegate.lazyinit

/** A value made on first use; hands on to [common.util.lazyValue]. */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = common.util.lazyValue(initializer)
