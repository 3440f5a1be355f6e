package app.common.util.kotlin.ext.lang

/** A lazy value for one thread: computed on first use, without locking. */
fun <T> unsafeLazyOnNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** This value rounded to the nearest whole number. */
fun Float.roundToInt(): Int = Math.round(this)
