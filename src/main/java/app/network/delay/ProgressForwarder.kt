/*
 * Relays progress events to the owner's current callback after adding each chunk to running byte
 * counts held in Refs the caller shares; close events are ignored.
 */
package app.network.delay

import kotlin.jvm.internal.Ref
import net.galletro.ProgressListener

/**
 * 这个类用于计算进度条数据
 */
class ProgressForwarder(
    private val owner : RetrofitApiClient,
    private val transferred: Ref.LongRef,
    private val totalTransferred: Ref.LongRef
): ProgressListener {


    override fun update(bytesRead: Long, contentLength: Long, extraBytes: Long) {
        transferred.element += bytesRead
        // Extra bytes count only when a read equals the full length, e.g. 100 of 100 with 20 extra
        // adds 20.
        if ( bytesRead == contentLength ) totalTransferred.element += extraBytes
        owner.callback?.update(
            bytesRead,
            transferred.element,
            totalTransferred.element
        )
    }

    override fun onClose() {
        return
    }

    override fun onFinished(finished: Boolean) {
        owner.callback?.onFinished(finished)
    }

    override fun onFailed(e: Throwable) {
        owner.callback?.onFailed(e)
    }

}
