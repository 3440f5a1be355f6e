/*
 * Checks that the progress interceptor reports every read of a response body to its listener. The
 * second interceptor answers each call from memory, so the whole body is local and string() drives
 * all the reads.
 */
package net.galletro

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class ProgressInterceptorTest {

    /**
     * Each update as (bytes in that read, total so far, body length).
     */
    private val updates = mutableListOf<Triple<Long, Long, Long>>()

    private val listener = object : ProgressListener {
        override fun update(current: Long, faster: Long, byteCount: Long) {
            updates += Triple(current, faster, byteCount)
        }
        override fun onFinished(h2: Boolean) {}
        override fun onClose() {}
        override fun onFailed(throwable: Throwable) {}
    }

    @Test
    fun reportsTheBytesReadAgainstTheBodyLength() {
        val payload = "x".repeat(20_000)
        // The download client's progress interceptor, over a peer that answers every call itself
        val client = OkHttpClient.Builder()
            .addInterceptor(ProgressInterceptor(listener))
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(payload.toResponseBody()).build()
            }
            .build()

        val body = client.newCall(Request.Builder().url("http://peer.test/file").build()).execute().body!!.string()

        assertEquals(payload, body)
        assertEquals(20_000L, updates.sumOf { it.first })
        assertEquals(Triple(0L, 20_000L, 20_000L), updates.last())
        // Each total is the previous total plus the new read: reads of 8192 and then 11808 bytes
        // would give (8192, 8192, 20000), (11808, 20000, 20000) and then the closing (0, 20000,
        // 20000).
        updates.zipWithNext().forEach { (a, b) -> assertEquals(a.second + b.first, b.second) }
    }
}
