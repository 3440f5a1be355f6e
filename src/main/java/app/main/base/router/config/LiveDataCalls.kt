package app.main.base.router.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal fun <T, S> MediatorLiveData<T>.oooo0O0(source: LiveData<S>, observer: Observer<in S>) = addSource(source, observer)
