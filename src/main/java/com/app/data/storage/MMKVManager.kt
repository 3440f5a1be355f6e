/*
 * Reads and writes longs in MMKV's default store through one shared instance.
 */
package com.app.data.storage

import com.tencent.mmkv.MMKV

/**
 * The app's key-value store (the default MMKV).
 */
class MMKVManager private constructor() {

    /**
     * The store is opened on first use, so MMKV must be initialised before the first get or put.
     */
    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun getLong(key: String, defaultValue: Long): Long = mmkv.decodeLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    companion object {
        val instance: MMKVManager by lazy { MMKVManager() }
    }
}
