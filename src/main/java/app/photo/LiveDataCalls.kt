package app.photo

import androidx.lifecycle.MutableLiveData

internal fun <T> MutableLiveData<T>.oo00o00(value: T) = postValue(value)
