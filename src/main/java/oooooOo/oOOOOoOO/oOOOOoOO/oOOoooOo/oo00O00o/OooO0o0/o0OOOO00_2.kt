package oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00o.OooO0o0

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Supplier
import oooooOo.oOOOOoOO.oOOOOoOO.oo00O00.o0o0O0oo_2

/** RxJava's error observable under the renamed library name: it fails at once with the supplied error. */
class o0OOOO00_2<T : Any>(error: Supplier<out Throwable>) : o0o0O0oo_2<T>(Observable.error<Any>(error))
