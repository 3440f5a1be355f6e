/*
 * Wraps an observable so that disposing a subscription runs on the chosen scheduler, and forwards
 * its events to an oO0ooO0_2 observer's callbacks.
 */
package oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00o.OooO0o0

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import oooooOo.oOOOOoOO.oOOOOoOO.oo00O00.oO0ooO0_2

/** An RxJava observable that is disposed of on the given scheduler (unsubscribeOn), under the renamed library name. */
class o0o00oo0<T : Any> private constructor(private val source: Observable<T>) {

    /**
     * unsubscribeOn is applied once here; a later observeOn wraps it, so disposal still runs on
     * this scheduler.
     */
    constructor(source: Observable<T>, scheduler: Scheduler) : this(source.unsubscribeOn(scheduler))

    /** observeOn */
    fun o0OOOO00(scheduler: Scheduler): o0o00oo0<T> = o0o00oo0(source.observeOn(scheduler))

    /** subscribe */
    fun O000O000(observer: oO0ooO0_2<T>) = source.subscribe(object : Observer<T> {
        // The Disposable reaches the observer first, as RxJava calls onSubscribe before any other
        // event.
        override fun onSubscribe(d: Disposable) = observer.oo00O00(d)
        override fun onNext(t: T) = observer.oOOoooOo(t)
        override fun onError(e: Throwable) = observer.onError(e)
        override fun onComplete() = observer.oOOOOoOO()
    })
}
