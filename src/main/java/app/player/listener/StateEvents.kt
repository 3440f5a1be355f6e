package app.player.listener

import androidx.lifecycle.MutableLiveData

/** Sends [value] to the player's state observers, as the player's lifecycle listener does. */
fun <T> MutableLiveData<T>.emit(value: T) = setValue(value)
