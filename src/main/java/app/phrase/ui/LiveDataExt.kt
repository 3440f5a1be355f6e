package app.phrase.ui

import androidx.lifecycle.MutableLiveData

internal fun <T> MutableLiveData<T>.oOOO000o(value: T) = setValue(value)
