/*
 * Shares one wrapper over the default MMKV instance that stores a single long value. savedTime
 * reads 0 when nothing has been saved.
 */
package app.lifecycle

import com.tencent.mmkv.MMKV
import lib.strings.codec.text.impl.StringDecoder
import text.codec.runtime.pool.TextDecoder

class PrefsStore private constructor() {
    /**
     * The !! throws on first use of instance if defaultMMKV returns null.
     */
    private val store = MMKV.defaultMMKV()!!

    val savedTime: Long
        get() = store.decodeLong(StringDecoder.decode(byteArrayOf(), 121), 0L)

    fun saveTime(v: Long) {
        store.encode(TextDecoder.decode(byteArrayOf(), 44), v)
    }

    companion object {
        val instance by lazy { PrefsStore() }
    }
}
