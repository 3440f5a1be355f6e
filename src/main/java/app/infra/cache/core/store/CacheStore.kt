package app.infra.cache.core.store

import app.base.cache.TypedCacheParser
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

/** The app's key-value cache: JSON texts kept under their keys in the default MMKV file. */
class CacheStore private constructor() {

    fun forKey(key: String): Key = Key(key)

    inner class Key(val key: String) {
        /** The value stored under the key, read by [parser]; fails with [NoSuchElementException] when none is. */
        fun <T : Any> load(parser: TypedCacheParser<T>): Single<T> = Single.fromCallable {
            val json = MMKV.defaultMMKV().decodeString(key, null) ?: throw NoSuchElementException(key)
            parser.parse(json)
        }
    }

    companion object {
        private val shared by lazy { CacheStore() }

        @JvmStatic
        fun getInstance(): CacheStore = shared
    }
}
