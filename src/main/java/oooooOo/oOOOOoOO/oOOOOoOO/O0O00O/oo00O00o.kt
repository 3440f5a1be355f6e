package oooooOo.oOOOOoOO.oOOOOoOO.O0O00O

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** RxKotlin's subscribeBy under the renamed library name the callers import. */
fun <T : Any> Observable<T>.oo00O00o(
    onError: (Throwable) -> Unit = oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00.oOOOOoOO.oo00O00o,
    onComplete: () -> Unit = {},
    onNext: (T) -> Unit = {},
): Disposable = subscribe({ onNext(it) }, { onError(it) }, { onComplete() })
