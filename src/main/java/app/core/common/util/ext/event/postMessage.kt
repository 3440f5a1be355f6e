package app.core.common.util.ext.event

import androidx.lifecycle.MutableLiveData

/** Hands [message] to the observers of [events]; safe from any thread. */
fun postMessage(events: MutableLiveData<String>, message: String) = events.postValue(message)
