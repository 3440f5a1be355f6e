package app.network

/** Holds the implementation that a facade hands its calls on to; empty until one is set. */
open class Box<T> {

    @Volatile
    var value: T? = null

    companion object {
        /** The ad host that shows what is loaded into [container]. */
        @JvmStatic
        fun from(container: android.view.ViewGroup): ads.host.Host = ads.host.impl.ViewGroupHost(container)
    }
}
