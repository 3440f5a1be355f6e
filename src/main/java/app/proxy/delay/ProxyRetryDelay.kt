package app.proxy.delay

import app.appproxy.config.AppConfigManager
import app.cache.util.PrefsStore
import app.common.strings.StringDecoder
import app.log.core.info
import app.reader.config.ConfigRepository
import app.safe.scroll.config.ScrollConfig
import app.ui.callback.DefaultProxyTask
import lib.strings.codec.TextDecoder

/**
 * Proxy retry timing task: waits for the configured interval (default 6 hours)
 * since the last recorded time and then requests the configuration, passing
 * whether a result has already been recorded.
 */
class ProxyRetryDelay : DefaultProxyTask() {
    override suspend fun run(): Boolean {
        ScrollConfig.info(
            TextDecoder.decode(byteArrayOf(), 225),
            TextDecoder.decode(byteArrayOf(), 211) + launchCount
        )

        return AppConfigManager.autoConfig.requestConfig(launchCount > 0)
    }

    override fun getElapsed(attempt: Int): Long {
        val lastMillis = PrefsStore.instance.getLong2(
            TextDecoder.decode(byteArrayOf(), 163), 0L
        )

        val now = System.currentTimeMillis()

        val maxRecoveryMs = ConfigRepository.paramsMap
            ?.get(StringDecoder.ByteStringDecoder(byteArrayOf(), 72))
            ?: ""
        val thresholdMs = (maxRecoveryMs.toLongOrNull() ?: 21600L) * 1000L  // default 6 hours

        return if (now - lastMillis <= thresholdMs) {
            thresholdMs - (now - lastMillis)
        } else {
            thresholdMs
        }
    }

    override fun recordResult(success: Boolean) {
        launchCount++
    }

    companion object {
        /** Number of results recorded by [recordResult]. */
        @JvmField
        var launchCount = 0
    }
}
