package animation.driver

import androidx.lifecycle.MutableLiveData

/** Sets the driver's state on the main thread. */
internal fun <T> MutableLiveData<T>.update(value: T?) = setValue(value)
