package app.network.delay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

/** subscribeOn under the renamed library name the callers use. */
internal fun <T : Any> Observable<T>.oooooOo(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)

/** removeObserver under the renamed library name the callers use. */
internal fun Lifecycle.O000O000(observer: LifecycleObserver) = removeObserver(observer)

/** postValue under the renamed library name the callers use (the download reports from its own thread). */
internal fun <T> MutableLiveData<T>.oo00o00(value: T) = postValue(value)
