/*
 * Keeps one shared API setup for image requests. Creating it fills the shared Session with an
 * endpoint and with request objects built on that endpoint. A Retrofit client with result-wrapping
 * calls and Gson conversion is built separately, only when retrofit is first read.
 */
package app.image.api

import adapter.call.result.factory.ResultCallAdapterFactory
import adapters.call.config.options.defaults.CallAdapterConfig
import app.remote.api.Session
import app.image.remote.core.endpoint.Endpoint
import app.image.request.proxy.ProxyImageRequest
import app.image.request.ImageRequest
import net.jalvovia.request.RequestTemplate
import app.network.http.client.factory.HttpClientFactory
import app.protect.strings.codec.impl.StringDecoder
import guard.strings.codec.text.TextDecoder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class ApiHolder {
    // Sets up the shared session's endpoint and request handlers on construction.
    init {
        val obj = Session.ensureInitialized()
        // The endpoint must be set first, because the repository and store below are built from
        // obj.endpoint.
        obj.endpoint = Endpoint(
            TextDecoder.decode(byteArrayOf(), 70),
            StringDecoder.decode(byteArrayOf(), 216)
        )
        RequestTemplate.label
        obj.repository = RequestTemplate(
            obj.endpoint,
            StringDecoder.decode(byteArrayOf(), 74)
        )
        ProxyImageRequest.primaryKey
        ProxyImageRequest(obj.endpoint, StringDecoder.decode(byteArrayOf(), 168))
        ImageRequest.primaryKey
        obj.store = ImageRequest(obj.endpoint, StringDecoder.decode(byteArrayOf(), 86))
    }

    /**
     * Built once, on first read; reading instance alone does not build it.
     */
    val retrofit by lazy {
        val client = HttpClientFactory.create(true, false)

        Retrofit.Builder()
            .baseUrl(TextDecoder.decode(byteArrayOf(), 198))
            .client(client)
            .addCallAdapterFactory(ResultCallAdapterFactory.create(CallAdapterConfig.DEFAULT))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        /**
         * Synchronized, so concurrent first callers share one instance and the init block runs
         * only once.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiHolder() }
    }
}
