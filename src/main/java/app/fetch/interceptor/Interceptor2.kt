/*
 * Runs interceptors in list order, with each Chain holding the position of the interceptor it will
 * run next and the LoadOptions to pass it.
 */
package app.fetch.interceptor

import app.image.options.LoadOptions
import secure.text.codec.strings.TextDecoder

/**
 * 拦截器接口
 */
interface Interceptor2 {
    /**
     * 拦截加载过程
     */
    fun intercept(chain: Chain)

    /**
     * 责任链，通过 proceed() 传递给下一个拦截器
     */
    class Chain(
        val interceptors: List<Interceptor2>,
        val index: Int,
        val request: LoadOptions
    ) {
        /**
         * 继续传递给下一个拦截器
         */
        fun proceed(options: LoadOptions) {
            // proceed runs interceptors[index] with a chain at index + 1. With three interceptors,
            // a chain at index 3 has none left and throws.
            if (index < interceptors.size) {
                val nextChain = Chain(interceptors, index + 1, options)
                interceptors[index].intercept(nextChain)
            } else {
                throw IllegalStateException(TextDecoder.decode(byteArrayOf(), 185))
            }
        }
    }
}
