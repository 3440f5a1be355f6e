package ads.core

import com.tencent.mmkv.MMKV
import common.tracking.AbLogger
import util.text.TextDecoder

object ConfigHolder {
    @JvmField
    val CHANNEL_NAME: String = TextDecoder.decode(byteArrayOf(), 80)

    @JvmStatic
    val settings: AbLogger.Channel
        @JvmName("channel")
        get() {
            return AbLogger.channel(CHANNEL_NAME)
        }

    @JvmStatic
    fun logger(): AbLogger.Channel = settings

    @JvmStatic
    fun getInstance(): ConfigHolder = this

    /** Reports [event] on the ads' log channel. */
    fun update(event: String) = settings.log(event)

    /** The ads' key-value store. */
    @JvmStatic
    fun storage(): MMKV = MMKV.defaultMMKV()

    /** The ads' log channel, which also reads the ads' stored switches. */
    @JvmStatic
    fun getSettings(): SettingsChannel = SettingsChannel(CHANNEL_NAME)

    class SettingsChannel(tag: String) : app.log.AbLogger.Logger(tag) {
        /** The switch stored under [key], or null when none is stored. */
        fun getSetting(key: String): Any? = storage().takeIf { it.containsKey(key) }?.decodeBool(key)
    }
}
