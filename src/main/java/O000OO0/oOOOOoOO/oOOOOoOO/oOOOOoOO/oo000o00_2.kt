package O000OO0.oOOOOoOO.oOOOOoOO.oOOOOoOO

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.core.Scheduler
import retrofit2.CallAdapter

/** Retrofit's RxJava 3 call adapter under the renamed library name the callers use. */
object oo000o00_2 {
    /** createWithScheduler */
    fun oOOOOoOO(scheduler: Scheduler): CallAdapter.Factory = RxJava3CallAdapterFactory.createWithScheduler(scheduler)
}
