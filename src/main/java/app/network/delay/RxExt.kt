package app.network.delay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

/** subscribeOn under the renamed library name the callers use. */
internal fun <T : Any> Observable<T>.oooooOo(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)

/** removeObserver under the renamed library name the callers use. */
internal fun Lifecycle.O000O000(observer: LifecycleObserver) = removeObserver(observer)
