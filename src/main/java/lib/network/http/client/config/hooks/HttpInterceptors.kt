package lib.network.http.client.config.hooks

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/** Makes the OkHttp clients of the network services; a hook set by the app may change each Retrofit builder. */
object HttpInterceptors {

    /** Changes a service's Retrofit builder before it is built. */
    fun interface BuilderHook {
        fun mutateRetrofitBuilder(service: Class<*>, builder: Retrofit.Builder)
    }

    var builderHook: BuilderHook? = null

    /** A client that logs its calls when [logging] and retries failed connections when [retry]. */
    fun createOkHttpClient(logging: Boolean, retry: Boolean): OkHttpClient = OkHttpClient.Builder().apply {
        retryOnConnectionFailure(retry)
        if (logging) addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
    }.build()
}
