package lib.async.base.core

/** A stream of values under this package's name (the hot-search API's answer, which its caller awaits): RxJava 3's Flowable. */
typealias Callback2<T> = io.reactivex.rxjava3.core.Flowable<T>
