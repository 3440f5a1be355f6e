package oooooOo.oOOOOoOO.oOOOOoOO.oo00O00

import io.reactivex.rxjava3.disposables.Disposable

/** RxJava's observer under the renamed library name the callers use. */
interface oO0ooO0_2<T> {
    /** onSubscribe */
    fun oo00O00(d: Disposable)

    /** onNext */
    fun oOOoooOo(t: T)

    /** onComplete */
    fun oOOOOoOO()

    fun onError(e: Throwable)
}
