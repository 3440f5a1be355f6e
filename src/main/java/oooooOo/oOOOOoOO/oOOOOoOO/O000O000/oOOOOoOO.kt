package oooooOo.oOOOOoOO.oOOOOoOO.O000O000

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** RxJava's composite disposable under the renamed library name the callers use. */
class oOOOOoOO {
    private val disposables = CompositeDisposable()

    /** add */
    fun oo00O00(disposable: Disposable): Boolean = disposables.add(disposable)

    /** clear: disposes what was added */
    fun oo00O00o() = disposables.clear()

    /** dispose: disposes what was added and what is added later */
    fun O000O000() = disposables.dispose()
}
