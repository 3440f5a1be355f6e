/*
 * Keeps display-frequency limits for two strategies, battery and Pc. Each strategy has a lazily
 * built CountLimitRecorder that pairs a settings class (interval and daily cap) with a key class
 * naming its storage records. checkIntervalPassed reads each strategy's last show time from
 * RecordStore through its recorder's last-show-time key, and throws RouteException 1025 if either
 * show is too recent. The key names are decoded from byte arrays when the object initializes,
 * before any recorder is first built.
 */
package app.scene.trigger.bat

import app.binding3.RouteException
import app.reader.config.ConfigRepository
import app.config.lookup.CountLimitRecorder
import com.base.lib.crypt.ByteCipher
import com.base.lib.support.log.ab.AbLogger
import com.base.lib.support.store.db.RecordStore
import com.support.coroutines.flow.util.await.awaitCached
import com.support.coroutines.flow.util.await.awaitDisplay
import com.text.keyed.codec.KeyedDecoder
import com.text.simple.codec.bytes.StringDecoder
import org.strings.xor.codec.XorDecoder

/**
 * 电池相关环境管理
 */
object BatEnv {

    // 两种策略距上次展示都需超过配置的间隔（秒，默认 120），否则抛出 1025
    @Throws(RouteException::class)
    suspend fun checkIntervalPassed() {
        val config = ConfigRepository.getCurrentConfig()
        val pageConfig = config?.pageConfig
        // The 120-second default applies when the current config, its pageConfig or timeLimitGauge
        // is null.
        val intervalSeconds = pageConfig?.timeLimitGauge ?: 120L
        // For example, 120 seconds gives 120000 ms, and a show 50 seconds ago (50000 < 120000)
        // fails the check.
        val intervalMs = intervalSeconds * 1000L
        // This is 0 when no record is stored, so the difference is large and the check passes.
        val batLastShowTime = batStrategy.getLastShowTime()
        // abs also treats a last show time in the future, as after a clock change, as too recent
        // when it is within the interval.
        if (Math.abs(System.currentTimeMillis() - batLastShowTime) < intervalMs) {
            val prefix = XorDecoder.decode(byteArrayOf(), 253)
            val b = byteArrayOf()
            for (i in 29 downTo 1) b[i] = (b[i].toInt() xor b[i - 1].toInt()).toByte()
            b[0] = (50 xor b[0].toInt()).toByte()
            // The message is the decoded prefix, the decoded text, a space and the interval in
            // milliseconds.
            throw RouteException(1025, prefix + String(b, Charsets.UTF_8) + ' ' + intervalMs)
        }
        // The Pc check runs only after the battery check passes, so one call throws for at most
        // one strategy.
        val pcLastShowTime = pcStrategy.getLastShowTime()
        if (Math.abs(System.currentTimeMillis() - pcLastShowTime) < intervalMs) {
            val prefix = StringDecoder.decode(byteArrayOf(), 179)
            val b = byteArrayOf()
            for (i in 14 downTo 1) b[i] = (b[i].toInt() xor b[i - 1].toInt()).toByte()
            b[0] = (b[0].toInt() xor 170).toByte()
            throw RouteException(1025, prefix + String(b, Charsets.UTF_8) + ' ' + intervalMs)
        }
    }

    // 电池频控配置
    class BatIntervalConfig : CountLimitRecorder.BaseSettings() {
        /**
         * The interval comes from pageConfig.cachedExpire, or is 60 when there is no pageConfig.
         */
        override fun getDisplayIntervalSeconds(): Long {
            val config = ConfigRepository.getCurrentConfig()
            val pageConfig = config?.pageConfig
            return if (pageConfig != null) pageConfig.cachedExpire else 60
        }
        /**
         * Both strategies share this cap of 50 shows per day.
         */
        override fun getMaxDailyShowCount(): Int = 50
        override fun getRawConfig(): String? = ""
    }

    // 电池频控键名
    class BatKeys : CountLimitRecorder.SimpleCountRepository() {
        /**
         * These getters return the object-level key constants, read at call time rather than
         * copied.
         */
        override fun getDisplayCountKey(): String = displayCountKey
        override fun getDayCountKey(): String = dayCountKey
        override fun getBaseKey(): String = baseKey
        override fun getPreviousTimeKey(): String = previousTimeKey
    }

    // Pc 频控配置
    class PcIntervalConfig : CountLimitRecorder.BaseSettings() {
        override fun getDisplayIntervalSeconds(): Long {
            val config = ConfigRepository.getCurrentConfig()
            val pageConfig = config?.pageConfig
            // Unlike the battery settings, the Pc interval comes from pageConfig.startRules, with
            // the same fallback of 60.
            return if (pageConfig != null) pageConfig.startRules else 60
        }
        override fun getMaxDailyShowCount(): Int = 50
        override fun getRawConfig(): String? = ""
    }

    // Pc 频控键名
    class PcKeys : CountLimitRecorder.SimpleCountRepository() {
        override fun getDisplayCountKey(): String = pcDisplayCountKey
        override fun getDayCountKey(): String = pcDayCountKey
        override fun getBaseKey(): String = pcBaseKey
        override fun getPreviousTimeKey(): String = pcPreviousTimeKey
    }

    // 电池策略
    val batStrategy = BatStrategy()
    class BatStrategy() {
        suspend fun getLastShowTime(): Long {
            // The key comes from the recorder's repository, so the first call builds batRecorder.
            val lastShowTimeKey = batRecorder.repository.getLastShowTimeKey()
            // awaitCached waits on the observed record, and a missing record or timestamp maps to
            // 0.
            return awaitCached(RecordStore.getInstance().observeRecord(lastShowTimeKey))?.lastShowTime ?: 0L
        }
        suspend fun setPendingCount(pendingCount: Int): Int {
            // The count is stored under pcTimeKey, and the call returns only after awaitDisplay
            // completes the save.
            awaitDisplay(RecordStore.getInstance().saveDisplayCount(pcTimeKey, pendingCount))
            return pendingCount
        }
    }

    // Pc 策略
    val pcStrategy = PcStrategy()
    class PcStrategy() {
        suspend fun getLastShowTime(): Long {
            // This follows the same lookup as the battery strategy, but through pcRecorder's key.
            val lastShowTimeKey = pcRecorder.repository.getLastShowTimeKey()
            return awaitCached(RecordStore.getInstance().observeRecord(lastShowTimeKey))?.lastShowTime ?: 0L
        }
    }

    // 电池记录器
    val batRecorder by lazy { CountLimitRecorder(BatIntervalConfig(), BatKeys(), AbLogger.of(StringDecoder.decode(byteArrayOf(), 13))) }

    // Pc 记录器
    val pcRecorder by lazy { CountLimitRecorder(PcIntervalConfig(), PcKeys(), AbLogger.of(StringDecoder.decode(byteArrayOf(), 59))) }

    // ==================== 常量 ====================

    // 电池频控键名
    val displayCountKey = run { val b = byteArrayOf(); ByteCipher.decodeInPlace(b, 19); String(b, Charsets.UTF_8) }
    /**
     * Each key is decoded from its own byte array with its own numeric argument during object
     * initialization.
     */
    val dayCountKey = run { val b = byteArrayOf(); KeyedDecoder.decode(b, 166, b, Charsets.UTF_8) }
    val baseKey = run { val b = byteArrayOf(); KeyedDecoder.decode(b, 164, b, Charsets.UTF_8) }
    val previousTimeKey = run { val b = byteArrayOf(); KeyedDecoder.decode(b, 64, b, Charsets.UTF_8) }

    // Pc 频控键名
    val pcTimeKey = run { val b = byteArrayOf(); KeyedDecoder.decode(b, 243, b, Charsets.UTF_8) }
    /**
     * These four Pc keys feed PcKeys, while pcTimeKey is used only by setPendingCount.
     */
    val pcDisplayCountKey = run { val b = byteArrayOf(); KeyedDecoder.decode(b, 207, b, Charsets.UTF_8) }
    val pcDayCountKey = run { val b = byteArrayOf(); KeyedDecoder.decode(b, 84, b, Charsets.UTF_8) }
    val pcBaseKey = run { val b = byteArrayOf(); KeyedDecoder.decode(b, 12, b, Charsets.UTF_8) }
    val pcPreviousTimeKey = run { val b = byteArrayOf(); KeyedDecoder.decode(b, 88, b, Charsets.UTF_8) }
}
