package app.cooldown.scene.ui.fragment

import androidx.lifecycle.MutableLiveData

/** setValue under the renamed library name the callers use. */
internal fun <T> MutableLiveData<T>.oOOO000o(value: T) = setValue(value)
