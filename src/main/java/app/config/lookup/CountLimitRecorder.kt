/*
 * Decides whether something may be shown now by checking counters and timestamps kept in the
 * settings store. Settings2 supplies the raw config, the daily cap, a count range and a strategy
 * name. CountRepository reads and writes the day counter, the display counter and the previous
 * display time under keys that a subclass supplies. checkDisplayThisTime picks a count-based or a
 * time-based check from the strategy name, and both bump the day counter unless forceShow is set.
 * isDailyShowCountAllow and isEnabledAfterInstall are separate gates that callers use on their
 * own.
 */
package app.config.lookup

import app.common.infra.base.logging.scene.output.Logger
import app.common.infra.base.storage.settings.CountEntry
import app.common.infra.base.storage.settings.SettingsStoreHolder
import app.reader.AppStateHolder
import app.reader.config.ConfigRepository
import app.text.builder.primary.StringAppender
import app.text.codec.primary.impl.StringDecoder
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import shared.strings.codec.core.ByteStringDecoder

/**
 * Keeps no counters itself: every count and time lives in the settings store, so instances sharing
 * the same keys see the same values.
 */
class CountLimitRecorder(
    val settings: Settings2,
    val repository: CountRepository,
    val logger: Logger,
) {
    /**
     * Derives the range, interval and strategy type from getRawConfig and the current page config;
     * subclasses still supply getRawConfig and getMaxDailyShowCount.
     */
    abstract class BaseSettings : Settings2{
        /**
         * One cache per settings instance, so the strategy type is parsed again only when the raw
         * config string changes.
         */
        val cache = SettingsCache()
        override fun getCountStrategyRange(): Pair<Int, Int> {
            val config = getRawConfig().orEmpty()
            val parts = config.takeIf { it.isNotEmpty() }?.split(*charArrayOf())
            // A missing config or fewer than two tokens gives (0, 0), which lets the count
            // strategy pass every call: a count of 0 or more is never below 0, and a maxCount of 0
            // skips the modulus test.
            if (parts == null || parts.size < 2) {
                return Pair(0, 0)
            }
            // Each bound falls back to 0 on its own, so the tokens "3" and "x" give (3, 0).
            val minVal = parts[0].toIntOrNull() ?: 0
            val maxVal = parts[1].toIntOrNull() ?: 0
            return Pair(minVal, maxVal)
        }

        override fun getDisplayIntervalSeconds(): Long {
            // Falls back to 60 seconds when there is no current config, no page config or no ttl.
            return ConfigRepository.getCurrentConfig()?.pageConfig?.ttl ?: 60L
        }

        /**
         * Resolution order is cache hit, then a '#' anywhere in the config, then a positive whole
         * number, else the default. Only the last two branches that set a value write the cache,
         * so "30" is cached, while "0" or "abc" is parsed again on every call and returns the
         * default.
         */
        override fun getStrategyType(): String {
            var key = getRawConfig().orEmpty()
            if (cache.cachedKey == key) {
                return cache.cachedValue
            }
            var result = ByteStringDecoder.decode(byteArrayOf(), 76)
            val maybeTime = key.indexOf('#') != -1
            if (maybeTime) {
                result = StringDecoder.decode(byteArrayOf(), 203)
                cache.cachedKey = key
                cache.cachedValue = result
                return result
            }
            val timeValue = key.toLongOrNull() ?: return result
            if (timeValue > 0L) {
                result = ByteStringDecoder.decode(byteArrayOf(), 27)
                cache.cachedKey = key
                cache.cachedValue = result
            }
            return result
        }

        // Last resolved raw config and its strategy type
        class SettingsCache {
            /**
             * An empty or null raw config matches this initial key, so getStrategyType returns the
             * initial cachedValue for it without parsing.
             */
            var cachedKey: String = ""
            var cachedValue: String = StringDecoder.decode(byteArrayOf(), 142)
        }

    }
    /**
     * With isWrite true the stored count becomes 1 whatever it was; with false it is read and
     * incremented, e.g. a stored 2 becomes 3.
     */
    suspend fun incDailyShowCount(isWrite: Boolean) {
        val dayKey = repository.getKey()
        val currentCount = if (isWrite) 0 else SettingsStoreHolder.instance().getInt(dayKey, 0).await()
        SettingsStoreHolder.instance().setInt(dayKey, currentCount + 1).await()
    }

    /**
     * A cap of 0 or less, or a missing or empty day key, means no limit. Below the cap the call
     * passes. At or over the cap it passes only when the last time is missing or falls on another
     * day of the year.
     */
    suspend fun isDailyShowCountAllow(): Boolean {
        val max = settings.getMaxDailyShowCount()
        if (max <= 0) return true
        val dayKey = repository.getKey()?.takeIf { it.isNotEmpty() } ?: return true
        val entry = SettingsStoreHolder.instance().getEntry(dayKey)
            .defaultIfEmpty(CountEntry(""))
            .await()
        val lastTime = entry.lastTime
        // An entry whose savedAt is 0 counts as 0 shows, whatever its count field holds.
        val dayCount = if (entry.savedAt != 0L) entry.count else 0
        if (dayCount < max) {
            val bs = byteArrayOf()
            for (i in 19 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 224).toByte()
            val reason = String(bs, Charsets.UTF_8) + " $dayCount" + ByteStringDecoder.decode(byteArrayOf(), 167) + max
            logger.log(reason)
            return true
        }
        // A last time under one second after the epoch is treated as never recorded, so the call
        // passes.
        if (lastTime < 1000L) return true
        // Both calendars use the default time zone, so the day boundary is local midnight.
        val nowCal = Calendar.getInstance()
        val lastCal = Calendar.getInstance()
        nowCal.timeInMillis = System.currentTimeMillis()
        lastCal.timeInMillis = lastTime
        return if (nowCal.get(Calendar.DAY_OF_YEAR) != lastCal.get(Calendar.DAY_OF_YEAR)) {
            // A new day started: reset the stored count in the background
            GlobalScope.launch {
                SettingsStoreHolder.instance().setInt(dayKey, 0).await()
                val bs = byteArrayOf()
                for (i in 15 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (69 xor bs[0].toInt()).toByte()
                logger.log(String(bs, Charsets.UTF_8))
            }
            true
        } else {
            val bs = byteArrayOf()
            for (i in 19 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 224).toByte()
            logger.log(String(bs, Charsets.UTF_8) + " $dayCount" + ByteStringDecoder.decode(byteArrayOf(), 70) + max)
            false
        }
    }

    /**
     * Both gates use counter values read before this call's writes. forceShow skips the writes but
     * still applies both gates.
     */
    suspend fun checkDisplayThisTimeCountStrategy(forceShow: Boolean): Boolean {
        val countRange = settings.getCountStrategyRange()
        val minCount = countRange.first
        val maxCount = countRange.second
        val dayCount = repository.getDayCount()
        if (!forceShow) {
            repository.setDayCount(dayCount + 1)
        }
        val displayCount = repository.getDisplayCount()
        val builder = StringBuilder()
        builder.append(minCount)
        StringAppender.appendWithValue(byteArrayOf(), 15, builder, maxCount)
        StringAppender.appendLabeledValue(byteArrayOf(), 216, builder, dayCount)
        logger.log(builder.append(StringDecoder.decode(byteArrayOf(), 146)).append(displayCount).append(']').toString())
        // The day counter was already bumped above, so with minCount 3 the first three calls (day
        // counts 0, 1, 2) are refused and the fourth passes.
        if (dayCount < minCount) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (201 xor bs[0].toInt()).toByte()
            logger.warn(String(bs, Charsets.UTF_8) + " " + minCount + ":" + dayCount)
            return false
        }
        // Reached only after the minimum is met, so refused calls before that do not advance the
        // display counter. With maxCount 2, display counts 0 and 3 pass, and 1 and 2 are refused.
        if (!forceShow) {
            repository.setDisplayCount(displayCount + 1)
        }
        // Only every (maxCount + 1)-th display passes
        if (maxCount > 0 && displayCount % (maxCount + 1) != 0) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (128 xor bs[0].toInt()).toByte()
            logger.warn(String(bs, Charsets.UTF_8) + " " + maxCount + ":" + displayCount)
            return false
        }
        return true
    }

    /**
     * Any strategy name other than the time one, including the default, falls through to the count
     * strategy.
     */
    suspend fun checkDisplayThisTime(forceShow: Boolean): Boolean {
        val strategy = settings.getStrategyType()
        return when (strategy) {
            StringDecoder.decode(byteArrayOf(), 31) -> checkDisplayThisTimeTimeStrategy(forceShow)
            else -> checkDisplayThisTimeCountStrategy(forceShow)
        }
    }

    /**
     * A block returns before the display counter or the time is touched. A pass bumps the display
     * counter and records the current time.
     */
    suspend fun checkDisplayThisTimeTimeStrategy(forceShow: Boolean): Boolean {
        // The raw config holds the interval in seconds
        val interval = (settings.getRawConfig()?.toLongOrNull() ?: 0L) * 1000L
        val dayCount = repository.getDayCount()
        if (!forceShow) {
            repository.setDayCount(dayCount + 1)
        }
        val previousTime = repository.getPreviousDisplayTime()
        val now = System.currentTimeMillis()
        // Taking the absolute value measures the distance either way, so a stored time in the
        // future blocks just as a past one does. Example: config "30" with the last display 10 s
        // ago gives 10000 < 30000, and the call is refused.
        val delta = abs(now - previousTime)
        if (delta < interval) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (42 xor bs[0].toInt()).toByte()
            logger.warn(
                String(bs, Charsets.UTF_8) +
                        StringDecoder.decode(byteArrayOf(), 146) + delta + ByteStringDecoder.decode(byteArrayOf(), 53) + interval + "]"
            )
            return false
        }
        val displayCount = repository.getDisplayCount()
        if (!forceShow) {
            repository.setDisplayCount(displayCount + 1)
        }
        if (!forceShow) {
            // Passing 0 makes SimpleCountRepository store the current time instead.
            repository.setPreviousDisplayTime(0L)
        }
        val builder = StringBuilder()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (247 xor bs[0].toInt()).toByte()
        builder.append(String(bs, Charsets.UTF_8))
        builder.append(StringDecoder.decode(byteArrayOf(), 228))
        builder.append(delta)
        builder.append(StringDecoder.decode(byteArrayOf(), 10))
        builder.append(interval)
        StringAppender.appendWithValue(byteArrayOf(), 149, builder, dayCount)
        logger.log(builder.append(StringDecoder.decode(byteArrayOf(), 91)).append(displayCount).append(']').toString())
        return true
    }

    /**
     * The page-config interval is read as seconds since the last shown time; a value of 0 or less
     * turns this gate off.
     */
    suspend fun isEnabledAfterInstall(): Boolean {
        val installTime = settings.getDisplayIntervalSeconds()
        if (installTime <= 0L) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (163 xor bs[0].toInt()).toByte()
            logger.debug(String(bs, Charsets.UTF_8))
            return true
        }
        val enabled = AppStateHolder.getLastShown()
            .map { lastTime ->
                val now = System.currentTimeMillis()
                // Integer division truncates, so 60.9 s becomes 60. With an interval of 60 that is
                // not strictly greater, so the call is refused.
                val diff = abs(now - lastTime) / 1000L
                val passed = diff > installTime
                if (!passed) {
                    logger.debug(ByteStringDecoder.decode(byteArrayOf(), 120) + installTime + ByteStringDecoder.decode(byteArrayOf(), 115) + diff + "")
                }
                passed
            }
            .defaultIfEmpty(true)
            .await()
        return enabled
    }

    /**
     * Maps each counter to a subclass key. A null or empty key makes reads return 0 and setters
     * return 0 without writing anything.
     */
    abstract class SimpleCountRepository :CountRepository {
        abstract fun getBaseKey(): String?
        abstract fun getDisplayCountKey(): String?
        abstract fun getDayCountKey(): String?
        abstract fun getPreviousTimeKey(): String?
        override suspend fun getDisplayCount(): Int {
            val key = getDisplayCountKey()?.takeIf { it.isNotEmpty() } ?: return 0
            return SettingsStoreHolder.readInt(key, 0)
        }

        /**
         * Returns the count that was written, so callers can chain on the stored value.
         */
        override suspend fun setDisplayCount(count: Int): Int {
            val key = getDisplayCountKey()?.takeIf { it.isNotEmpty() } ?: return 0
            SettingsStoreHolder.instance().setInt(key, count).await()
            return count
        }

        override suspend fun setDayCount(count: Int): Int {
            val key = getDayCountKey()?.takeIf { it.isNotEmpty() } ?: return 0
            SettingsStoreHolder.writeInt(key, count)
            return count
        }

        override suspend fun getDayCount(): Int {
            val key = getDayCountKey()?.takeIf { it.isNotEmpty() } ?: return 0
            return SettingsStoreHolder.readInt(key, 0)
        }

        override suspend fun getPreviousDisplayTime(): Long {
            val key = getPreviousTimeKey()?.takeIf { it.isNotEmpty() } ?: return 0L
            return SettingsStoreHolder.instance().getLong(key, 0L).await()
        }

        override suspend fun setPreviousDisplayTime(time: Long): Long {
            val key = getPreviousTimeKey()?.takeIf { it.isNotEmpty() } ?: return 0L
            // A time of 0 or less is replaced by the current time. The return value is the time
            // actually stored.
            val nextTime = if (time <= 0L) System.currentTimeMillis() else time
            SettingsStoreHolder.instance().setLong(key, nextTime).await()
            return nextTime
        }

        override fun getKey(): String? {
            return getBaseKey()
        }

        /**
         * A null previous-time key gives an empty string.
         */
        override fun getLastShowTimeKey(): String = getPreviousTimeKey().orEmpty()

    }
    /**
     * getRawConfig feeds both strategies: the count range and strategy type in BaseSettings, and
     * the interval in the time strategy.
     */
    interface Settings2 {
        fun getRawConfig(): String?
        fun getDisplayIntervalSeconds(): Long
        fun getMaxDailyShowCount(): Int
        fun getCountStrategyRange(): Pair<Int, Int>
        fun getStrategyType(): String

    }

    /**
     * The day counter goes up on every non-forced check, the display counter only on non-forced
     * passes, and getKey names the entry used by the daily cap.
     */
    interface CountRepository {
        fun getKey(): String?
        /** The key under which the last display time is kept. */
        fun getLastShowTimeKey(): String = ""
        suspend fun getDisplayCount(): Int
        suspend fun setDisplayCount(count: Int): Int
        suspend fun setDayCount(count: Int): Int
        suspend fun getDayCount(): Int
        suspend fun getPreviousDisplayTime(): Long
        suspend fun setPreviousDisplayTime(time: Long): Long
    }

}
