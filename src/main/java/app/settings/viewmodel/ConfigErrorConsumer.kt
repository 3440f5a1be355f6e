/*
 * When the cache load fails, falls back to a default PagingConfig just as ConfigConsumer does for
 * null, then logs the error.
 */
package app.settings.viewmodel

import app.codec.StringDecoder
import app.lottery.config.PagingConfig
import reactive.callback.ResultCallback

class ConfigErrorConsumer(
    val viewModel: SettingsViewModel
) : ResultCallback<Throwable> {
    override fun accept(value: Throwable) {
        viewModel.config = PagingConfig()
        viewModel.pageSize = viewModel.config.pageSize
        viewModel.loading.update(viewModel.config.autoLoad)
        viewModel.message.update("${StringDecoder.decode(byteArrayOf(), 240)}${viewModel.pageSize}")
        // A throwable without a message logs the text null after the prefix.
        viewModel.logger.d("${StringDecoder.decode(byteArrayOf(), 141)}${value.message}")
    }
}
