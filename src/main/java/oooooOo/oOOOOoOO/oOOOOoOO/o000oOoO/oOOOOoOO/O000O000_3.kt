package oooooOo.oOOOOoOO.oOOOOoOO.o000oOoO.oOOOOoOO

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** RxJava's IO scheduler under the renamed library name the callers use. */
val O000O000_3: Scheduler
    get() = Schedulers.io()
