package oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00o.OooO0o0

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable

/** An RxJava observable under the renamed library name the callers use; made from one item it emits just that. */
class ooOO0_2<T : Any> private constructor(private val source: Observable<T>, @Suppress("UNUSED_PARAMETER") marker: Unit) {

    constructor(item: T) : this(Observable.just(item), Unit)

    /** compose */
    fun <R : Any> oo00O00o(transformer: ObservableTransformer<in T, out R>): ooOO0_2<R> = of(source.compose(transformer))

    /** subscribe */
    fun o0o0O0oo(onNext: (T) -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
        source.subscribe({ onNext(it) }, { onError(it) }, { onComplete() })

    companion object {
        fun <T : Any> of(source: Observable<T>): ooOO0_2<T> = ooOO0_2(source, Unit)
    }
}
