package reactive.core

/** A stream of values that callers subscribe to (pages, API answers): RxJava 3's Observable. */
typealias Callback2<T> = io.reactivex.rxjava3.core.Observable<T>
