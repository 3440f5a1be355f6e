package mine.fragment.detail

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler

// RxJava's call under the name this page calls it by
internal fun Completable.OooO0o0(scheduler: Scheduler): Completable = subscribeOn(scheduler)
