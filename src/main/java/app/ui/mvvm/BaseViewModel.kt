package app.ui.mvvm

import androidx.lifecycle.MutableLiveData
import app.common.ui.arch.model.core.observable.ObservableBase
import app.tagging.EmptyMarker

abstract class BaseViewModel : ObservableBase() {

    val finishEvent = MutableLiveData<Boolean>()

    val uiEvent = MutableLiveData<EmptyMarker>()

    /** Releases what the view model holds when it is cleared. */
    open fun onRelease() {}

    override fun onCleared() {
        super.onCleared()
        onRelease()
    }
}
