package app.core.data

import androidx.lifecycle.MutableLiveData

/** An observable [Resource]. */
typealias MutableResource<T> = MutableLiveData<Resource<T>>
