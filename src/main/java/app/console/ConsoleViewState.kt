package app.console

import app.base.arch.kit.ui.viewmodel.observable.ObservableBase
import oOOO000o.o0O0000O.o0o00oo0

class ConsoleViewState : ObservableBase() {
    val stateFlag: o0o00oo0<Boolean> = o0o00oo0()
    private val messages: o0o00oo0<String> = o0o00oo0()

    fun messageEvents(): o0o00oo0<String> = messages
}
