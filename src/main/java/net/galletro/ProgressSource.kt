/*
 * Counts the bytes that pass through the forwarded reads and reports each read. The report gives
 * the chunk size, the running total, and the delegate's contentLength, which is fetched again on
 * every call.
 */
package net.galletro

import java.io.IOException
import okio.ForwardingSource
import okio.Buffer
import okio.Source

internal class ProgressSource(
    private val responseBody: ProgressResponseBody,
    private val source: Source,
    delegate: Source
) : ForwardingSource(delegate) {

    private var bytesRead = 0L
    private var totalBytes = 0L

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        val faster = super.read(sink, byteCount)
        // -1 marks the end of the stream and counts as no bytes read
        val bytesRead = if (faster == -1L) 0L else faster
        totalBytes = responseBody.delegate.contentLength()
        this.bytesRead += bytesRead
        // Example: reads of 8192 bytes, then 100, then end of stream give (8192, 8192, n), (100,
        // 8292, n) and (0, 8292, n).
        responseBody.progressListener.update(bytesRead, this.bytesRead, totalBytes)
        return faster
    }
}
