/*
 * Listens to a speed-test transfer. Progress updates, throttled by a shared last-report time,
 * become average-speed values posted to the view model's delays. Closing resumes the waiting
 * coroutine with true. Finishing or failing releases the view model's API client, and failure also
 * sets -1 with the error message.
 */
package app.network.delay

import app.shell.exec.TrafficLogger
import app.support.strings.codec.bytes.StringDecoder
import app.tagging.TaggedValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import net.galletro.ProgressListener
import androidx.lifecycle.LifecycleOwner
import support.strings.codec.text.TextDecoder

class SpeedTestCallback(
    tag: String,
    private val lastReportTime: Ref.LongRef,
    private val startTime: Long,
    private val continuation: Continuation<Boolean>,
    private val viewModel: NetworkTestViewModel,
    private val progressHolder: LifecycleOwner
) : ProgressListener {

    override fun update(bytesRead: Long, contentLength: Long, extraBytes: Long) {
        // 避免触发太频繁（每50毫秒刷新一次UI）
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastReportTime.element < 50) {
            return
        }
        // Storing the time in the shared Ref keeps the 50 ms gap across every update that reads
        // it.
        lastReportTime.element = currentTime
        // 计算平均下载速度
        val averageSpeed = (contentLength / ((currentTime - startTime) / 1000.0f)).toLong()
        TrafficLogger.logWarning(StringDecoder.decode(byteArrayOf(), 237), TextDecoder.decode(byteArrayOf(), 173) + averageSpeed)
        viewModel.delays.postValue(
            TaggedValue(
                0, StringDecoder.decode(byteArrayOf(), 233), averageSpeed
            )
        )
    }

    override fun onClose() {
        // Only close resumes the suspended caller; finish and failure do not.
        continuation.resume(true)
    }

    override fun onFinished(finished: Boolean) {
        TrafficLogger.logWarning(TextDecoder.decode(byteArrayOf(), 16), StringDecoder.decode(byteArrayOf(), 106))
        viewModel.apiClient?.release()
    }

    override fun onFailed(e: Throwable) {
        TrafficLogger.logWarning(TextDecoder.decode(byteArrayOf(), 36), TextDecoder.decode(byteArrayOf(), 244))
        // 如果测速失败，报出特别的数值
        viewModel.delays.setValue(TaggedValue(-1,e.message))
        // The client is released on failure as on finish, so it is dropped either way.
        viewModel.apiClient?.release()
    }

}
