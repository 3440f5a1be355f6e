package lib.store

import androidx.lifecycle.MutableLiveData

/** A value screens observe; set on the main thread. */
open class AppStore<T> : MutableLiveData<T>() {

    fun currentValue(): T? = value
}
