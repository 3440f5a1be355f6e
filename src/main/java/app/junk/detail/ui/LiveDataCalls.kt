package app.junk.detail.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// LiveData's methods under the renamed names the junk detail page calls
internal fun <T> MutableLiveData<T>.oOOO000o(value: T) = setValue(value)

internal fun <T> LiveData<T>.oOOoooOo(owner: LifecycleOwner, observer: (T) -> Unit) = observe(owner, observer)
