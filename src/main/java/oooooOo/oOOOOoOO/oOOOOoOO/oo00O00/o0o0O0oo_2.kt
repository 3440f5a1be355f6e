package oooooOo.oOOOOoOO.oOOOOoOO.oo00O00

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/** RxJava's Observable under the renamed library name the callers use: it emits what [source] emits. */
@Suppress("UNCHECKED_CAST")
open class o0o0O0oo_2<T : Any>(source: Observable<out Any>) : Observable<T>() {

    private val source: Observable<Any> = source as Observable<Any>

    override fun subscribeActual(observer: Observer<in T>) {
        source.subscribe(observer as Observer<Any>)
    }

    /** take */
    fun o0O0OO00(count: Long): o0o0O0oo_2<T> = o0o0O0oo_2(source.take(count))

    /** subscribeOn */
    fun oooooOo(scheduler: Scheduler): o0o0O0oo_2<T> = o0o0O0oo_2(source.subscribeOn(scheduler))

    /** observeOn */
    fun o0OOOO00(scheduler: Scheduler): o0o0O0oo_2<T> = o0o0O0oo_2(source.observeOn(scheduler))

    /** map; as with the Java original, a null result fails the stream */
    fun <R : Any> oooo0O0(mapper: (T) -> R?): o0o0O0oo_2<R> = o0o0O0oo_2(source.map { mapper(it as T) as Any })

    /** blockingFirst */
    fun OooO0o0(): T = source.blockingFirst() as T

    /** subscribeBy */
    fun oo00O00o(
        onError: (Throwable) -> Unit = oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00.oOOOOoOO.oo00O00o,
        onComplete: () -> Unit = {},
        onNext: (T) -> Unit = {},
    ): Disposable = source.subscribe({ onNext(it as T) }, { onError(it) }, { onComplete() })

    companion object {
        /** interval */
        @JvmStatic
        fun oo00o00(initialDelay: Long, period: Long, unit: TimeUnit): o0o0O0oo_2<Long> =
            o0o0O0oo_2(Observable.interval(initialDelay, period, unit))
    }
}
