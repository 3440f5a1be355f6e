package app.proxy.delay

import app.binding2.SdkBootstrap
import app.cache.util.PrefsStore
import app.common.strings.StringDecoder
import app.ui.callback.DefaultProxyTask

/**
 * Hourly refresh gate. If at least 1 hour has elapsed since the last recorded
 * refresh and the SDK is initialized, refreshes it and records the time.
 * Always returns true so the scheduler moves on to the next task.
 */
class HourlyRefreshGate : DefaultProxyTask() {
    override suspend fun run(): Boolean {
        val interval = 3600000L  // 1 hour
        val elapsed = System.currentTimeMillis() - lastCheckTime

        if (elapsed >= interval) {
            if (SdkBootstrap.initialized) {
                SdkBootstrap.deviceInfo.refresh()
                SdkBootstrap.deviceInfo.reload()
                // Persist the timestamp of this refresh attempt
                PrefsStore.instance.putValue(
                    StringDecoder.ByteStringDecoder(byteArrayOf(), 244),
                    System.currentTimeMillis()
                )
            }
        }

        return true
    }

    override fun getElapsed(attempt: Int): Long {
        val interval = 3600000L
        val elapsed = System.currentTimeMillis() - lastCheckTime

        return if (elapsed < interval) {
            interval - elapsed
        } else {
            interval
        }
    }

    val lastCheckTime: Long
        get() = PrefsStore.instance.getLong2(
            StringDecoder.ByteStringDecoder(byteArrayOf(), 9),
            0L
        )
}
