package app.ui.settings.store

import com.tencent.mmkv.MMKV
import base.util.text.codec.TextDecoder

/**
 * The open module's settings: when the lock-screen news and the charging screen were switched off (the settings
 * page reads them back under the same keys) and when the user agreed to the terms.
 */
class SettingsStore private constructor() {

    val mmkv: MMKV get() = MMKV.defaultMMKV()

    /** The store's key-value file ([mmkv]) under the name the more-settings pages read it by. */
    val keyValue: MMKV get() = mmkv

    var newsCloseTime: Long
        get() = mmkv.decodeLong(TextDecoder.decode(byteArrayOf(), 101), 0L)
        set(value) { mmkv.encode(TextDecoder.decode(byteArrayOf(), 101), value) }

    var csCloseTime: Long
        get() = mmkv.decodeLong(TextDecoder.decode(byteArrayOf(), 48), 0L)
        set(value) { mmkv.encode(TextDecoder.decode(byteArrayOf(), 48), value) }

    fun getConfirmTime(): Long = mmkv.decodeLong(KEY_CONFIRM_TIME, 0L)

    fun setConfirmTime(time: Long) {
        mmkv.encode(KEY_CONFIRM_TIME, time)
    }

    fun saveAgreeTime(time: Long) = setConfirmTime(time)

    companion object {
        private const val KEY_CONFIRM_TIME = "open_confirm_time"
        private val shared by lazy { SettingsStore() }

        @JvmStatic
        fun getInstance(): SettingsStore = shared

        @JvmStatic
        fun instance(): SettingsStore = shared
    }
}
