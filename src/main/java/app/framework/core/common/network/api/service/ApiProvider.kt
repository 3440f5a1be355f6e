package app.framework.core.common.network.api.service

import app.data.CacheEntry
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

/** The app's key-value service: keeps a value (the signed-in user's JSON) under a key. */
object ApiProvider {

    private val service = Service()

    @JvmStatic
    fun service(): Service = service

    class Service {
        fun save(key: String, value: String): Single<CacheEntry> = Single.fromCallable {
            MMKV.defaultMMKV().encode(key, value)
            CacheEntry(key, value)
        }
    }
}
