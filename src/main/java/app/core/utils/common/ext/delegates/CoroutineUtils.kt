package app.core.utils.common.ext.delegates

/** Lazy values for the main thread only: made once on first use, unsynchronised. */
object CoroutineUtils {
    fun <T> lazyFast(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
}
