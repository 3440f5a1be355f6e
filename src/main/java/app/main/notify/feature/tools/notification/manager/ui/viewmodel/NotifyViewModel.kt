package app.main.notify.feature.tools.notification.manager.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.mvvm.BaseViewModel

/** The notification cleaner page's state: whether every listed notification is selected, and selection changes. */
class NotifyViewModel : BaseViewModel() {

    val resultCallback = MutableLiveData<Boolean?>()

    val listeners = MutableLiveData<Boolean>()

    /** The selection-change signal, under the name the batch-delete button posts it by. */
    val binding: MutableLiveData<Boolean> get() = listeners

    fun updateAll(selected: Boolean) {
        resultCallback.value = selected
    }
}
