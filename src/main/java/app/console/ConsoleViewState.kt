/*
 * Holds the console's LiveData state: a boolean flag, and a message channel reachable only through
 * messageEvents().
 */
package app.console

import app.base.arch.kit.ui.viewmodel.observable.ObservableBase
import androidx.lifecycle.MutableLiveData

class ConsoleViewState : ObservableBase() {
    val stateFlag: MutableLiveData<Boolean> = MutableLiveData()
    private val messages: MutableLiveData<String> = MutableLiveData()

    fun messageEvents(): MutableLiveData<String> = messages
}
