package app.core.storage

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single
import stream.core.api.functions.EventLogger

/** The app's key-value store (texts under keys in the default MMKV file), read through a parser. */
class StorageHub private constructor() {

    fun reader(): StorageHub = this

    fun key(key: String): Reader = Reader(key)

    class Reader(val key: String) {
        /** The text under the key, parsed; fails with [NoSuchElementException] when the parser makes nothing of it. */
        fun <R : Any> parseWith(parser: EventLogger<String, R>): Single<R> = Single.fromCallable {
            parser.apply(MMKV.defaultMMKV().decodeString(key, null)) ?: throw NoSuchElementException(key)
        }
    }

    companion object {
        val instance: StorageHub by lazy { StorageHub() }
    }
}
