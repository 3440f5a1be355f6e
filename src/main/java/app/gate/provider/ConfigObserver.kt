package app.gate.provider

import androidx.lifecycle.Observer
import app.network.api.model.ApiResponse
import app.reader.config.ReaderConfig

/** Hands each app config that arrives to the [Gate]. */
object ConfigObserver : Observer<ApiResponse<ReaderConfig>?> {

    override fun onChanged(value: ApiResponse<ReaderConfig>?) {
        Gate.getInstance().config = value?.data
    }
}
