package app.cleanup.header

import androidx.lifecycle.MutableLiveData
import app.cache.model2.SettingsStore
import app.model6.ScanTask
import app.ui.mvvm.BaseViewModel

/** The home header's scan state, which the page around the header follows (1: waits for the permission). */
class CleanupHeaderViewModel : BaseViewModel() {

    val headerState = MutableLiveData<Int>()

    fun updateState(state: Int) {
        headerState.value = state
    }

    /** An entry of the home page's top menu: the function of the given type, with its icon. */
    fun createHomeTask(type: Int): ScanTask = SettingsStore().createEntry(type, false, true, 0)

    /** An entry of the home page's bottom menu. */
    fun createBottomTask(type: Int): ScanTask = SettingsStore().createEntry(type, false, true, 0)
}
