package app.notify.cover

import androidx.lifecycle.MutableLiveData

/** LiveData's setValue under the obfuscated name that the page calls. */
internal fun <T> MutableLiveData<T>.oOOO000o(value: T) = setValue(value)
