package mine.fragment.detail

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler

// LiveData's and RxJava's calls under the names this page calls them by
internal fun <T> MutableLiveData<T>.oOOO000o(value: T?) = setValue(value)

internal fun Completable.OooO0o0(scheduler: Scheduler): Completable = subscribeOn(scheduler)
