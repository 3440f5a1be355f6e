/*
 * Writes a cache load's result into the view model, and uses a default PagingConfig when the
 * result is null.
 */
package app.settings.viewmodel

import app.codec.StringDecoder
import app.lottery.config.PagingConfig
import reactive.callback.ResultCallback
import support.text.TextDecoder

class ConfigConsumer(
    val viewModel: SettingsViewModel
) : ResultCallback<PagingConfig?> {
    override fun accept(value: PagingConfig?) {
        if (value != null) {
            viewModel.config = value
            viewModel.pageSize = value.pageSize
            viewModel.loading.update(value.autoLoad)
            // For example, a config with pageSize 20 leaves pageSize at 20 and a message ending in
            // 20.
            viewModel.message.update("${TextDecoder.decode(byteArrayOf(), 75)}${viewModel.pageSize}")
        } else {
            // config is set first because the next lines read pageSize and autoLoad back from it.
            viewModel.config = PagingConfig()
            viewModel.pageSize = viewModel.config.pageSize
            viewModel.loading.update(viewModel.config.autoLoad)
            viewModel.message.update("${StringDecoder.decode(byteArrayOf(), 121)}${viewModel.pageSize}")
        }
    }
}
