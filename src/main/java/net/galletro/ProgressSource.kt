package net.galletro

import java.io.IOException
import ooOO0.O000OO0_2
import ooOO0.O0O00O
import ooOO0.oo0o0oo

internal class ProgressSource(
    private val responseBody: ProgressResponseBody,
    private val source: oo0o0oo,
    delegate: oo0o0oo
) : O000OO0_2(delegate) {

    private var bytesRead = 0L
    private var totalBytes = 0L

    @Throws(IOException::class)
    override fun read(sink: O0O00O, byteCount: Long): Long {
        val faster = super.read(sink, byteCount)
        // -1 marks the end of the stream and counts as no bytes read
        val bytesRead = if (faster == -1L) 0L else faster
        totalBytes = responseBody.delegate.contentLength()
        this.bytesRead += bytesRead
        responseBody.progressListener.update(bytesRead, this.bytesRead, totalBytes)
        return faster
    }
}
