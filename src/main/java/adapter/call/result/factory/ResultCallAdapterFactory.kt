package adapter.call.result.factory

import adapters.call.config.options.defaults.CallAdapterConfig
import app.network.api.client.adapter.ApiCallAdapterFactory
import retrofit2.CallAdapter

/** The app's call adapter ([ApiCallAdapterFactory]) made from a [CallAdapterConfig]. */
object ResultCallAdapterFactory {
    @JvmStatic
    fun create(config: CallAdapterConfig): CallAdapter.Factory = ApiCallAdapterFactory(config.onError)
}
