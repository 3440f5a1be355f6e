package app.storage.mmkv

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    companion object {
        val instance: MmkvStore by lazy { MmkvStore() }
    }

    private val mmkv: MMKV = MMKV.defaultMMKV()

    fun getSavedInt(): Int {
        // The key is stored XOR-chained and is decoded in place before the lookup
        val keyBytes = byteArrayOf()
        for (index in 8 downTo 1) {
            keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 99).toByte()
        return mmkv.decodeInt(String(keyBytes, Charsets.UTF_8), 0)
    }
}
