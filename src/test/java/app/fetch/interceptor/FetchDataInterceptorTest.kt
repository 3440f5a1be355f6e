/*
 * Runs FetchDataInterceptor as the first link of a two-link Interceptor2 chain, with ApiClient
 * pointed at a MockWebServer. It checks that the interceptor requests the clean endpoint with the
 * options' title, then passes options with enabled off to the next link.
 */
package app.fetch.interceptor

import app.image.options.LoadOptions
import app.network.ApiClient
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FetchDataInterceptorTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun asksTheCleanApiWithTheTitleThenPassesTheOptionsOn() {
        server.enqueue(MockResponse().setBody("{}"))
        server.start()
        ApiClient.baseUrl = server.url("/").toString()
        // The last link may run on another thread after the request, so the test waits up to 10 s
        // on this latch before asserting.
        val passedOn = CountDownLatch(1)
        var seen: LoadOptions? = null
        val last = object : Interceptor2 {
            override fun intercept(chain: Interceptor2.Chain) {
                seen = chain.request
                passedOn.countDown()
            }
        }
        val options = LoadOptions(title = "com.example.cache", enabled = true)

        Interceptor2.Chain(listOf(FetchDataInterceptor(), last), 0, options).proceed(options)

        assertTrue(passedOn.await(10, TimeUnit.SECONDS))
        assertEquals("/get/cleandb?values=com.example.cache", server.takeRequest().path)
        assertEquals(false, seen!!.enabled)
    }
}
