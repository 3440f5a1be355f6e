/*
 * Checks three config states and, for each one that is missing or failed, schedules a matching
 * follow-up task through DelegatingWorker. isHeld and run both use the same three checks, and run
 * evaluates them again when it executes. Because of that, a state that recovers in between is
 * skipped.
 */
package app.proxy.delay

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.text.cipher.TextDecoder
import com.strings.codec.core.StringDecoder
import app.safe.scroll.config.ScrollConfig
import app.appproxy.config.AppConfigManager
import app.ads.loader.Router
import app.ui.callback.DefaultProxyTask
import app.ui.callback.DelegatingWorker

class ConfigCheckWorker : DefaultProxyTask() {

    companion object {
        init {
            // 预先解码字符串
            StringDecoder.decode(byteArrayOf(), 3)
        }
    }

    override fun isHeld(): Boolean {
        // The task stays held while any one of the three checks is true.
        return isMainConfigExpired() || isAdConfigMissing() || isBackupConfigExpired()
    }

    /**
     * The delay is a fixed 30 s, whatever the attempt number.
     */
    override fun getElapsed(attempt: Int): Long = 30000L

    override suspend fun run(): Boolean {
        if (isMainConfigExpired()) {
            ScrollConfig.TAG.info(
                TextDecoder.decode(byteArrayOf(), 105),
                StringDecoder.decode(byteArrayOf(), 231)
            )
            withContext(Dispatchers.IO) {
                // The follow-ups are staggered at 0, 1000 and 2000 ms, so the main-config retry is
                // queued first and the backup-config policy last.
                DelegatingWorker.runDelayed(
                    ProxyRetryDelay::class.java,
                    TimeUnit.SECONDS.toMillis(0)
                )
            }
        }
        if (isAdConfigMissing()) {
            ScrollConfig.TAG.info(
                StringDecoder.decode(byteArrayOf(), 231),
                StringDecoder.decode(byteArrayOf(), 60)
            )
            withContext(Dispatchers.IO) {
                DelegatingWorker.runDelayed(
                    HourlyRefreshGate::class.java,
                    TimeUnit.SECONDS.toMillis(1)
                )
            }
        }
        if (isBackupConfigExpired()) {
            ScrollConfig.TAG.info(
                StringDecoder.decode(byteArrayOf(), 83),
                TextDecoder.decode(byteArrayOf(), 165)
            )
            withContext(Dispatchers.IO) {
                DelegatingWorker.runDelayed(
                    ConfigCheckDelayPolicy::class.java,
                    TimeUnit.SECONDS.toMillis(2)
                )
            }
        }

        // This returns true even when no check fires, and no scheduling outcome is checked.
        return true
    }

    fun isAdConfigMissing(): Boolean {
        // The config counts as missing when the top of the router stack is null.
        return Router.instance.routerStack.peek() == null
    }

    fun isBackupConfigExpired(): Boolean {
        val config = AppConfigManager.autoConfig.getAutoConfig()
        // A config that was never fetched (null) and a failed Result both count as expired.
        return config == null || config.isFailure
    }

    fun isMainConfigExpired(): Boolean {
        val config = AppConfigManager.autoConfig.getConfig()
        return config == null || config.isFailure
    }
}
