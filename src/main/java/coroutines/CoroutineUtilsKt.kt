/*
 * An object whose createLazy passes the initializer straight to app.util.createLazy.
 */
package coroutines

object CoroutineUtilsKt {
    fun <T> createLazy(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
}
