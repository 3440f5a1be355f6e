package app.scratch.core.settings.viewmodel

import app.settings.viewmodel.ErrorMessageConsumer
import app.settings.viewmodel.SettingsViewModel
import io.reactivex.functions.Consumer

/** Logs a failed save of the settings, as [ErrorMessageConsumer] does. */
class SaveErrorConsumer(viewModel: SettingsViewModel) : Consumer<Throwable> {
    private val target = ErrorMessageConsumer(viewModel)

    override fun accept(error: Throwable) = target.accept(error)
}
