/*
 * Holds one lazily created instance that keeps the default MMKV store.
 */
package app.settings3

import com.tencent.mmkv.MMKV

class MmkvStore {
    
    companion object {
        val instance: MmkvStore by lazy { MmkvStore() }
    }
    
    val mmkv: MMKV = MMKV.defaultMMKV()
}
