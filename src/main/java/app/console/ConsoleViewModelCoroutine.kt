package app.console

import app.appproxy.config.AutoConfig
import app.core.common.util.ext.event.postMessage
import app.util.codec.text.strings.StringCipher

suspend fun consoleViewModelCoroutine(viewState: ConsoleViewState) {
    val autoConfig: AutoConfig = AutoConfig.getAutoConfig()
    autoConfig.requestConfig(true)
    postMessage(viewState.messageEvents(), StringCipher.decode(byteArrayOf(), 230))
}
