/*
 * Only logs the throwable's message after a decoded prefix, writing null for a missing message.
 */
package app.settings.viewmodel

import reactive.callback.ResultCallback
import support.text.TextDecoder

class ErrorMessageConsumer(
    val viewModel: SettingsViewModel
) : ResultCallback<Throwable> {
    override fun accept(value: Throwable) {
        viewModel.logger.d("${TextDecoder.decode(byteArrayOf(), 53)}${value.message}")
    }
}
