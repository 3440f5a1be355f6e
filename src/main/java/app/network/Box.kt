package app.network

/** Holds the implementation that a facade hands its calls on to; empty until one is set. */
open class Box<T> {

    @Volatile
    var value: T? = null
}
