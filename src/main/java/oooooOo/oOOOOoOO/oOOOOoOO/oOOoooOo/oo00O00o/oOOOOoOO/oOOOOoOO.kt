package oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00o.oOOOOoOO

import io.reactivex.rxjava3.core.Completable

/** RxJava's completed Completable under the renamed library name: [oOOOOoOO] completes at once. */
object oOOOOoOO {
    @JvmField
    val oOOOOoOO: Completable = Completable.complete()
}
