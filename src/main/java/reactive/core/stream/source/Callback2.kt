package reactive.core.stream.source

/** A stream of values under this package's name: hands on to [reactive.core.Callback2]. */
typealias Callback2<T> = reactive.core.Callback2<T>
