package oooooOo.oOOOOoOO.oOOOOoOO.oo00O00

/** RxJava's Completable under the renamed library name the callers use. */
typealias oo00O00 = io.reactivex.rxjava3.core.Completable
