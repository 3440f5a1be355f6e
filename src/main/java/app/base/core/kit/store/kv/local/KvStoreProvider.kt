package app.base.core.kit.store.kv.local

import com.tencent.mmkv.MMKV
import io.reactivex.Single

/** The app's key-value store (the default MMKV file), whose saves run as streams. */
object KvStoreProvider {

    class Store {
        /** Keeps [value] under [key]; answers whether it was written. */
        fun saveString(key: String, value: String): Single<Boolean> =
            Single.fromCallable { MMKV.defaultMMKV().encode(key, value) }
    }

    private val store = Store()

    @JvmStatic
    fun get(): Store = store
}
