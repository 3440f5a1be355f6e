/*
 * Starts a background coroutine that calls cleanDb with the request title, then clears the
 * request's enabled flag and passes the request on. intercept returns before any of this runs, so
 * later interceptors run on the coroutine.
 */
package app.fetch.interceptor

import com.codec.bytes.strings.ByteStringDecoder
import app.network.ApiClient
import com.lorvono.api.net.CleanService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 异步调用清理接口，之后继续传递给下一个拦截器
 */
class FetchDataInterceptor : Interceptor2 {

    companion object {
        // 类加载时解码一次字符串
        init {
            ByteStringDecoder.decode(byteArrayOf(), 174)
        }
    }

    // 使用单例 API 客户端
    private val apiLazy by lazy {
        ApiClient.instance.retrofit.create(CleanService::class.java)
    }

    override fun intercept(chain: Interceptor2.Chain) {
        val options = chain.request
        val title = options.title

        GlobalScope.launch {
            try {
                apiLazy.cleanDb(title)
                options.enabled = false
                chain.proceed(options)
            } catch (e: Exception) {
                // A failed call still proceeds, with the same flag change as on success.
                options.enabled = false
                chain.proceed(options)
            }
        }
    }
}
