/*
 * Gates a remote app-version request behind an interval read from the remote config parameters,
 * falling back to one hour. run compares the stored last-run time with that interval before
 * requesting. getElapsed derives the scheduler's wait from the same two values.
 */
package app.proxy.delay

import app.appproxy.config.AppConfigManager
import app.cache.util.PrefsStore
import app.common.strings.StringDecoder
import app.reader.config.ConfigRepository
import app.ui.callback.DefaultProxyTask
import lib.strings.codec.TextDecoder

class VersionCheckWorker : DefaultProxyTask() {
    /** Requests app versions once the configured interval has passed; records the time of a successful request. */
    override suspend fun run(): Boolean {
        val elapsed = System.currentTimeMillis() - lastRunTime
        // Before the interval has passed, it returns false without making a request.
        if (elapsed < configuredInterval) return false
        val result = AppConfigManager.autoConfig.requestAppVersions()
        if (result) {
            PrefsStore.instance.putValue(
                StringDecoder.ByteStringDecoder(byteArrayOf(), 106),
                System.currentTimeMillis()
            )
        }
        return result
    }

    override fun getElapsed(attempt: Int): Long {
        val last    = lastRunTime
        val interval = configuredInterval
        val inWindow = System.currentTimeMillis() - last
        // With a 3600000 ms interval and 1000000 ms since the last run, it waits 2600000 ms; once
        // past, it waits a full interval.
        return if (inWindow < interval) interval - inWindow else interval
    }

    val lastRunTime: Long
        get() = PrefsStore.instance.getLong2(
            StringDecoder.ByteStringDecoder(byteArrayOf(), 240), 0L
        )

    val configuredInterval: Long
        get() {
            // Interval in seconds from the remote config, default one hour
            val raw = ConfigRepository.paramsMap
                ?.get(TextDecoder.decode(byteArrayOf(), 92))
                ?: ""
            // A missing or non-numeric value falls back to 3600 seconds; "120" gives 120000 ms.
            return (raw.toLongOrNull() ?: 3600L) * 1000L
        }
}
