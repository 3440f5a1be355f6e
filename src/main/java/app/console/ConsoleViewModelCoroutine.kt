package app.console

import app.appproxy.config.AutoConfig
import app.core.common.util.ext.event.postMessage
import app.util.codec.text.strings.StringCipher

suspend fun consoleViewModelCoroutine(viewState: ConsoleViewState) {
    val autoConfig: AutoConfig = AutoConfig.getAutoConfig()
    autoConfig.requestConfig(true)
    postMessage(viewState.messageEvents(), StringCipher.decode(byteArrayOf(), 230))
}

/**
 * The console's view model; [load] runs one formatting step off the main thread for the console pages, or with no
 * step reads whether the console log is open into [logOpen].
 */
class ConsoleViewModelCoroutine : androidx.lifecycle.ViewModel() {
    val logOpen = androidx.lifecycle.MutableLiveData<Boolean>()

    fun load() {
        logOpen.value = app.ConsoleLogState.isOpen()
    }

    fun <T : Any> load(block: () -> T): io.reactivex.rxjava3.core.Single<T> =
        io.reactivex.rxjava3.core.Single.fromCallable(block)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())

    companion object {
        private val shared by lazy { ConsoleViewModelCoroutine() }

        fun get(): ConsoleViewModelCoroutine = shared
    }
}
