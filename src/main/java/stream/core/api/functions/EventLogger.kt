package stream.core.api.functions

/** Turns a value of type [T] into one of type [R] (null where it has none). */
fun interface EventLogger<T, R> {
    fun apply(t: T?): R?
}
