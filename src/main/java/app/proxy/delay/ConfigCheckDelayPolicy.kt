/*
 * Requests the auto config on a repeating delay: the task is held while NetworkChecker reports no
 * network, getElapsed derives the wait from a stored timestamp and an interval in
 * ConfigRepository.paramsMap, and run issues the request. The shared launchCount, raised by
 * recordResult, lets run tell the first request in this process apart from later ones.
 */
package app.proxy.delay

import shared.text.cipher.TextDecoder
import com.strings.codec.core.StringDecoder
import app.reader.config.ConfigRepository
import app.appproxy.config.AppConfigManager
import app.safe.scroll.config.ScrollConfig
import app.appproxy.config2.NetworkChecker
import app.cache.util.PrefsStore
import app.ui.callback.DefaultProxyTask

class ConfigCheckDelayPolicy : DefaultProxyTask() {

    companion object {
        /** 进程内记录结果的次数(不持久化) */
        @JvmField
        var launchCount = 0

        init {
            // 预先解码字符串
            TextDecoder.decode(byteArrayOf(), 208)
            TextDecoder.decode(byteArrayOf(), 110)
        }
    }

    override fun isHeld(): Boolean = !NetworkChecker.isNetworkAvailable

    override fun getElapsed(attempt: Int): Long {
        // A missing timestamp defaults to 0, so the elapsed time far exceeds any interval and the
        // full interval is returned.
        val lastConfig = PrefsStore.getLong(TextDecoder.decode(byteArrayOf(), 32), 0)
        val currentTime = System.currentTimeMillis()
        val key = StringDecoder.decode(byteArrayOf(), 148)

        // 默认间隔 6 小时
        val intervalMs =
            ((ConfigRepository.paramsMap?.get(key) ?: "").toLongOrNull() ?: 21600L) * 1000L

        // The param is in seconds; a null map, a missing key or a non-numeric value gives 21600 s.
        // Example: with an interval of 21,600,000 ms and a last run 3,600,000 ms ago, this returns
        // 18,000,000 ms.
        return if (currentTime - lastConfig <= intervalMs) {
            intervalMs - (currentTime - lastConfig)
        } else {
            intervalMs
        }
    }

    override suspend fun run(): Boolean {
        ScrollConfig.TAG.info(
            TextDecoder.decode(byteArrayOf(), 201),
            TextDecoder.decode(byteArrayOf(), 126) + launchCount
        )
        // The flag is false only on the first run in this process.
        return AppConfigManager.autoConfig.requestAutoConfig(launchCount > 0)
    }

    override fun recordResult(success: Boolean) {
        // This counts every run, success or failure.
        launchCount++
    }
}
