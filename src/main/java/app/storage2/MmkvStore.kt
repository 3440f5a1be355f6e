/*
 * Wraps MMKV's default instance in one lazily created object, reachable through obtain or, from
 * Java, sharedStore.
 */
package app.storage2

import com.tencent.mmkv.MMKV
import lib.base.util.lang.ext.delegate.createLazy

class MmkvStore private constructor(){
    val kv: MMKV = MMKV.defaultMMKV()
    val mmkv: MMKV get() = kv

    companion object {
        private val instance by createLazy { MmkvStore() }
        fun obtain(): MmkvStore {
            return instance
        }

        @JvmName("sharedStore")
        fun getInstance(): MmkvStore = obtain()

    }

    /**
     * Stores v under a fixed key and overwrites any earlier value.
     */
    fun saveLong(v: Long) {
        kv.encode(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 64), v)
    }


}
