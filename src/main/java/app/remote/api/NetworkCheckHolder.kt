/*
 * Holds one lazily created shared instance that carries an image request store, an endpoint and a
 * request template. ensureInitialized builds the endpoint from two decoded strings and then wraps
 * it in a RequestTemplate, so endpoint must not be read before that call.
 */
package app.remote.api

import app.image.request.ImageRequest
import app.util.strings.StringDecoder
import net.jalvovia.request.RequestTemplate
import stringcrypt.text.TextDecoder

/**
 * 单例，持有存储、端点和请求模板
 */
class NetworkCheckHolder private constructor() {
    var store: ImageRequest? = null

    lateinit var endpoint: Endpoint

    private var repository: RequestTemplate? = null

    /** 确保已初始化 */
    fun ensureInitialized() {
        // repository acts as the initialized flag: once it is set, later calls leave endpoint and
        // repository as they are.
        if (repository == null) {
            val path = StringDecoder.decode(byteArrayOf(), 96)
            val base = TextDecoder.decode(byteArrayOf(), 190)
            endpoint = Endpoint(path, base)

            repository = RequestTemplate(
                endpoint,
                TextDecoder.decode(byteArrayOf(), 55),
            )
        }
    }
    
    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkCheckHolder() }

        // 解码结果不被使用
        init {
            TextDecoder.decode(byteArrayOf(), 240)
            StringDecoder.decode(byteArrayOf(), 93)
        }

        fun getInstance(): NetworkCheckHolder = instanceLazy.value
    }
    
}
