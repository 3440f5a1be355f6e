package app.image.store

import app.common.util.ext.delegate.factory.createLazy
import com.tencent.mmkv.MMKV

class CacheStore private constructor() {
    val kvStore: MMKV = MMKV.defaultMMKV()

    companion object {
        // Shared instance, created on first access.
        val storeLazy = createLazy { CacheStore() }
    }
}
