package app.magic.core.feature.track

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.common.lib.core.base.state.ResultState
import app.databinding.ImageSource

/** The pictures that the camera and the picker hand on ([ImageSource.callbacks]), as the result page watches them. */
object ResultBus {
    fun observe(owner: LifecycleOwner, observer: Observer<ResultState<*>?>) =
        ImageSource.callbacks.observe(owner, observer)
}
