package app.cleanup.header

import androidx.lifecycle.MutableLiveData
import app.ui.mvvm.BaseViewModel

/** The home header's scan state, which the page around the header follows (1: waits for the permission). */
class CleanupHeaderViewModel : BaseViewModel() {

    val headerState = MutableLiveData<Int>()

    fun updateState(state: Int) {
        headerState.value = state
    }
}
