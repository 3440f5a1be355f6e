/*
 * Restarts a network delay test. It re-arms the timeout job, reads the test address from
 * configuration and swaps in a new RetrofitApiClient. It then suspends until SpeedTestCallback,
 * the only holder of the continuation, resumes it. The callback and ProgressForwarder share
 * mutable timing state through Ref.LongRef holders created here, and the view model keeps the job
 * and client so the next run can cancel and release them.
 */
package app.network.delay

import app.utils.ScopeUtil
import app.model6.NetworkUrls
import app.reader.config.ConfigRepository
import app.shell.exec.TrafficLogger
import app.strings.StringDecoder
import com.google.gson.Gson
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleOwner

/**
 * 读取配置中的测试地址并启动客户端，等待回调结束后返回 true
 */
internal class TaskDataFetcher(
    private val viewModel: NetworkTestViewModel,
    private val startTimeRef: LifecycleOwner
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        TrafficLogger.logWarning(
            StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 195),
            StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 87)
        )
        // The old guard is cancelled first, so its timer cannot release the client this run
        // creates. The new guard starts before the config is read, and when it fires it releases
        // whatever apiClient is stored at that moment.
        viewModel.coroutineScope?.cancel()

        // Timeout guard: releases the client after 5 seconds
        viewModel.coroutineScope = ScopeUtil.launchInScope(viewModel, DownloadTimeoutAction(viewModel))

        suspendCoroutine<Boolean> { continuation ->
            val config = ConfigRepository.getParam(StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 10))

            TrafficLogger.logWarning(
                StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 231),
                StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 139) + config
            )

            // A malformed config becomes null through the catch, and a null config also gives null
            // from Gson. Either way the code falls back to the default URL.
            val networkUrls: NetworkUrls? = try {
                Gson().fromJson(config, NetworkUrls::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            var url = networkUrls?.let { it.getWifiUrl() }

            TrafficLogger.logWarning(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 6),
                StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 200) + url
            )

            if (url == null || url.isEmpty()) {
                // Fall back to a default URL when none is configured
                url = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 134)
            }

            TrafficLogger.logWarning(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 127),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 177) + url
            )

            // Release the previous client if one exists
            viewModel.apiClient?.release()

            val startTimeMillis = System.currentTimeMillis()
            // A LongRef lets the callback and the progress forwarder share one mutable long. Every
            // counter here starts at zero.
            val lastDataReceivedTime = Ref.LongRef()
            lastDataReceivedTime.element = 0L

            val client = RetrofitApiClient(startTimeRef)
            val callback = SpeedTestCallback(
                url,
                lastDataReceivedTime,
                startTimeMillis,
                continuation,
                viewModel,
                startTimeRef
            )
            client.callback = callback
            client.isAttached.set(true)
            val stuckCounter = Ref.LongRef()
            stuckCounter.element = 0L
            val stuckThresholdRef = Ref.LongRef()
            stuckThresholdRef.element = 0L
            client.fetchDelay(url, ProgressForwarder(client, stuckCounter, stuckThresholdRef))
            // The client is stored after fetchDelay, so the timeout guard or the next run releases
            // this client.
            viewModel.apiClient = client
        }

        // This line is reached only after the continuation resumes. The Boolean delivered is
        // discarded, and the method always returns true.
        viewModel.speed.setValue(60.0f)
        return true
    }
}
