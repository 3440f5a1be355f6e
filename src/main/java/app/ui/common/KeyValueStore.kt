/*
 * Reads and writes integers in the default MMKV instance through a lazily created singleton.
 * readInt yields 0 when its key holds nothing, and saveGuideCount only delegates to writeInt.
 */
package app.ui.common

import app.util.strings.codec.bytes.ByteStringDecoder
import com.tencent.mmkv.MMKV
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class KeyValueStore private constructor() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    fun readInt(): Int = mmkv.decodeInt(ByteStringDecoder.decode(byteArrayOf(), 46), 0)

    fun writeInt(value: Int) {
        mmkv.encode(oOOOOoOO.oooOOo0o(byteArrayOf(), 231), value)
    }

    fun saveGuideCount(count: Int) = writeInt(count)

    companion object {
        val instance: KeyValueStore by lazy {
            KeyValueStore()
        }

        // Java callers see this companion method as store().
        @JvmName("store")
        fun getInstance(): KeyValueStore = instance
    }
}
