package animation.driver

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

/** removeObserver under the renamed library name the drivers call. */
internal fun Lifecycle.O000O000(observer: LifecycleObserver) = removeObserver(observer)

/** Sets the driver's state on the main thread. */
internal fun <T> MutableLiveData<T>.update(value: T?) = setValue(value)
