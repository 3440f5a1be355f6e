package app.storage3

import com.tencent.mmkv.MMKV

/**
 * KeyValueStore - holds the default MMKV instance.
 */
class KeyValueStore {

    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        val holder = lazy { KeyValueStore() }
        fun getInstance(): KeyValueStore = holder.value
    }

}
