package app.cart.presenter

import androidx.lifecycle.MutableLiveData

// LiveData's setValue under the name this package calls it by
internal fun <T> MutableLiveData<T>.oOOO000o(value: T) = setValue(value)
