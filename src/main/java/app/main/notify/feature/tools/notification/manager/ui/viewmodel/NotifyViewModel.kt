package app.main.notify.feature.tools.notification.manager.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.mvvm.BaseViewModel

/** The notification cleaner page's state: whether every listed notification is selected, and selection changes. */
class NotifyViewModel : BaseViewModel() {

    val resultCallback = MutableLiveData<Boolean?>()

    val listeners = MutableLiveData<Boolean>()

    fun updateAll(selected: Boolean) {
        resultCallback.value = selected
    }
}
