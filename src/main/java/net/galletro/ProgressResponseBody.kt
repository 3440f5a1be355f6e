/*
 * Forwards the content type and length to the wrapped body. On the first call, it builds one
 * buffered source that reports progress, and returns that same source afterwards.
 */
package net.galletro

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.buffer
import okio.BufferedSource

internal class ProgressResponseBody(
    val delegate: ResponseBody,
    val progressListener: ProgressListener
) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun contentLength(): Long {
        return delegate.contentLength()
    }

    // Wraps the body's source once so every read reports progress to the listener.
    override fun source(): BufferedSource {
        var source = bufferedSource
        if (source == null) {
            val delegateSource = delegate.source()
            // The delegate's source is passed as both constructor arguments, and ForwardingSource
            // sends reads to it.
            val realSource = ProgressSource(this, delegateSource, delegateSource).buffer()
            source = realSource
            // Pulls the whole body into the buffer now, so every progress update fires during this
            // first source() call.
            realSource.request(Long.MAX_VALUE)
            bufferedSource = source
        }
        return source
    }
}
