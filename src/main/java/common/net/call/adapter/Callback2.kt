package common.net.call.adapter

/** An RxJava observable as the call adapter returns it. */
typealias Callback2<T> = io.reactivex.rxjava3.core.Observable<T>
