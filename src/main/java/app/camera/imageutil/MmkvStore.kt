/*
 * Keeps one lazily created MmkvStore around the default MMKV instance, which instance and
 * getInstance() both return.
 */
package app.camera.imageutil

import com.tencent.mmkv.MMKV

class MmkvStore {
    val prefs: MMKV = MMKV.defaultMMKV()

    companion object {
        private val companion by lazy { MmkvStore() }

        val instance: MmkvStore
            @JvmName("instance") get() = companion

        fun getInstance(): MmkvStore {
            return companion
        }
    }
}
