/*
 * Acts as a five-second timeout guard that logs a warning and then releases the view model's
 * current client, returning null when no client is set.
 */
package app.network.delay

import app.shell.exec.TrafficLogger
import app.strings.StringDecoder
import kotlinx.coroutines.delay

/**
 * 延迟 5 秒后记录日志并释放当前客户端
 */
internal class DownloadTimeoutAction(private val viewModel: NetworkTestViewModel) : suspend () -> Unit? {
    override suspend fun invoke(): Unit? {
        // This wait is cancellable, so cancelling the coroutine within 5000 ms skips both the log
        // and the release.
        delay(5000L)
        TrafficLogger.logWarning(
            StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 5),
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 100)
        )
        return viewModel.apiClient?.release()
    }
}
