/*
 * Lazily creates a single holder for the default MMKV instance.
 */
package app.cache.mmkv

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val getInstance: MmkvStore by lazy { MmkvStore() }
    }
}
