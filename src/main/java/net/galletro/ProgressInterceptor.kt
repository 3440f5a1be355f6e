/*
 * Wraps every response that passes through the OkHttp chain in a ProgressResponseBody, so reading
 * its bytes reports to the given listener. A response with a null body makes the !! throw.
 */
package net.galletro

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(private val progressListener: ProgressListener) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        return originalResponse.newBuilder()
            .body(
                ProgressResponseBody(
                    originalResponse.body!!,
                    progressListener
                )
            )
            .build()
    }
}
