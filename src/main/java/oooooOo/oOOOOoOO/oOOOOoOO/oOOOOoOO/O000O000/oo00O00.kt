package oooooOo.oOOOOoOO.oOOOOoOO.oOOOOoOO.O000O000

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** RxAndroid's schedulers under the renamed library name the callers use. */
object oo00O00 {
    /** mainThread */
    fun oOOOOoOO(): Scheduler = AndroidSchedulers.mainThread()
}
