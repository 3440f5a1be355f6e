package app.gallery.viewmodel

import androidx.lifecycle.MutableLiveData

// MutableLiveData's postValue under the renamed name the image loading calls
internal fun <T> MutableLiveData<T>.oo00o00(value: T) = postValue(value)
