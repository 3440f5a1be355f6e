/*
 * Builds OkHttp clients and Retrofit services with shared defaults. createService calls
 * createClient for a fresh client each time, but every client reuses one lazily created
 * Dispatcher, so request queueing is shared. Each client bypasses proxies, caches responses on
 * disk up to 10 MiB, stamps a header and logs traffic in debug builds. The caller's callback then
 * adjusts the builder last.
 */
package app.network.api.client

import android.os.Build
import app.callback.ValueCallback2
import app.network.api.client.adapter.ApiCallAdapterFactory
import app.cache.util.AppContextHolder
import app.cache.util.CacheKeyProvider
import com.app.reader.config.AppEnvironment
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClientFactory {

    /**
     * One Dispatcher shared by every client built here, so its thread pool and request limits span
     * all services.
     */
    private val dispatcher by lazy { Dispatcher() }

    fun createClient(
        block: ValueCallback2<OkHttpClient.Builder>?,
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            dispatcher(dispatcher)
            // Every connection goes direct, ignoring system proxy settings.
            proxySelector(NoProxySelector())

            // 缓存处理
            cache(
                Cache(
                    File(AppContextHolder.context.cacheDir, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 168)),
                    10 * 1024 * 1024L
                )
            )

            // The header value is a prefix, the SDK level and ';', so it is never empty here and
            // HeaderInterceptor always sets it.
            addInterceptor(HeaderInterceptor("${oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 0)}${Build.VERSION.SDK_INT};"))

            /** 超时时间 */
            connectTimeout(10, TimeUnit.SECONDS)
            // Reads and writes may each stall up to 300 seconds, against 10 seconds to connect.
            writeTimeout(300, TimeUnit.SECONDS)
            readTimeout(300, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)

            /** 启用网络请求日志 */
            addInterceptor(HttpLoggingInterceptor(HttpLogger()).apply {
                // Added after the header interceptor, so logged requests already carry that
                // header; bodies are logged only in debug.
                level = if (AppEnvironment.isDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            })

            // Runs last, so the caller can override any default above or append interceptors after
            // these two.
            block?.accept(this)
        }.build()
    }

    /**
     * Each service gets a new client. The RxJava3 adapter is registered first, so Retrofit tries
     * it before ApiCallAdapterFactory for each method's return type.
     */
    fun <T> createService(baseUrl: String, clazz: Class<T>, builder: ValueCallback2<OkHttpClient.Builder>?): T {
        return Retrofit
            .Builder()
            .client(createClient(builder))
            .baseUrl(baseUrl)
            // 调用适配器
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(oooooOo.oOOOOoOO.oOOOOoOO.o000oOoO.oOOOOoOO.O000O000_3))
            // 数据转换，gson转换器
            .addConverterFactory(GsonConverterFactory.create())
            // 自定义调用适配器
            .addCallAdapterFactory(ApiCallAdapterFactory(null))
            .build()
            .create(clazz)
    }

    /**
     * Sets the header to headerValue on each request, replacing any same-named header and keeping
     * method and body; an empty value passes the request through untouched.
     */
    class HeaderInterceptor(private val headerValue: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            if (headerValue.isNotEmpty()) {
                val request = original.newBuilder()
                    .header(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 191), headerValue)
                    .method(original.method, original.body)
                    .build()
                return chain.proceed(request)
            }

            return chain.proceed(original)
        }

    }

    /**
     * Sends every logging line to CacheKeyProvider.info under a fixed tag.
     */
    class HttpLogger : HttpLoggingInterceptor.Logger {

        override fun log(message: String) {
            CacheKeyProvider.info(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 191), message)
        }
    }

    class NoProxySelector : ProxySelector() {

        override fun select(uri: URI?): List<Proxy> {
            return listOf(Proxy.NO_PROXY)
        }

        /**
         * Does nothing, since the only proxy ever offered is NO_PROXY.
         */
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        }
    }
}
