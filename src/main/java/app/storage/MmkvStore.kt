/*
 * Shares one lazily created instance that wraps the default MMKV store, reached through
 * getInstance.
 */
package app.storage

import com.tencent.mmkv.MMKV

class MmkvStore {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val storeLazy = lazy { MmkvStore() }
        fun getInstance(): MmkvStore = storeLazy.value
    }
}
