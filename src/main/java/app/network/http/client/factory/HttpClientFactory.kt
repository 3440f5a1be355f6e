package app.network.http.client.factory

import java.util.concurrent.TimeUnit
import com.app.reader.config.AppEnvironment
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** OkHttp clients for the app's API services, with the request log when [logging] is on in a debuggable build. */
object HttpClientFactory {
    fun create(logging: Boolean, retry: Boolean): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .retryOnConnectionFailure(retry)
        .apply {
            if (logging && AppEnvironment.isDebug()) addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        }
        .build()
}
