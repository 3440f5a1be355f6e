package app.camera.imageutil

import com.tencent.mmkv.MMKV

class MmkvStore {
    val prefs: MMKV = MMKV.defaultMMKV()

    companion object {
        private val companion by lazy { MmkvStore() }

        fun getInstance(): MmkvStore {
            return companion
        }
    }
}
