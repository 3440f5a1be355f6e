package lib.async.base.core

/** A stream of values under this package's name: hands on to [reactive.core.Callback2]. */
typealias Callback2<T> = reactive.core.Callback2<T>
